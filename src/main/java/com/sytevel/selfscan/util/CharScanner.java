package com.sytevel.selfscan.util;

/**
 * Basic class for looking at a String as a character stream.
 * Allows state to be tracked using offset, and allows to seek to a subsequent location from current position.
 */
public class CharScanner {

    /**
     * Number of characters remaining before end of stream has been reached
     * @return Remaining characters
     */
    public int remaining() {
        // Position -1 means nothing has been read yet, so a 5-char string starts with 5 remaining.
        // After next() returns the last char, remaining is 0.
        return chars.length - (position + 1);
    }

    /**
     * Returns the character found at the specified position
     * @param position Position you want to access
     * @return The character found at position
     */
    public char charAt(int position) { return chars[position]; }

    /**
     *
     * @return True if there is still one more occurrence on a character left.
     */
    public boolean hasNext() { return chars.length > position + 1; }

    /**
     * Searches for the occurence of a character and returns the position of the first one found
     * @param lookFor Character you are searhing for
     * @param start Position to start from
     * @return offset of character or -1
     */
    public int indexOf(char lookFor, int start) {
        // The search includes start itself. A negative start throws, and a start at or past the
        // length returns -1. The scan position is not moved.
        for (int i = start; i < chars.length; i++) {
            if (lookFor == chars[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Searches for the occurence of a character and returns the position of the first one found
     * @param anyOf Character array of characters you are searching for
     * @param start Position to start from
     * @return offset of character or -1
     */
    public int indexOfAny(char[] anyOf, int start) {
        // Returns the earliest position holding any of the given chars. An empty anyOf always
        // gives -1.
        for (int i = start; i < chars.length; i++) {
            for (char lookFor : anyOf) {
                if (lookFor == chars[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the length of the data being scanned
     * @return Length of the data
     */
    public int length() { return chars.length; }

    /**
     * Returns next character and increases current position
     * @return Next character
     */
    public char next() { return chars[++position]; }

    /**
     * Peeks at the next character without increasing current position
     * @return Next character
     */
    public char peek() { return chars[position+1]; }

    private final char[] chars;
    /**
     * Index of the last char returned. next() and peek() past the end throw
     * ArrayIndexOutOfBoundsException, so check hasNext() first.
     */
    private int position = -1;

    /**
     * Creates a scanner over the given data
     * @param data Data you want to be scanning
     */
    public CharScanner(String data) { chars = data.toCharArray(); }

    /**
     *
     * @return Index of character last retrieved from stream
     */
    public int getPosition() { return position; }

    /**
     * Set the currently scanned position allowing you to jump forwards and backwards within the stream.
     * @param position Position you want to set as current
     */
    public void setPosition(int position) {
        // Not range-checked. Set it to one less than the index the next call to next() should
        // return.
        this.position = position;
    }

    /**
     * Returns text starting from this position
     * @param start Zero based offset
     * @return String of that contains a sub-sequence of this data
     */
    public String substringFrom(int start) {
        if (start==0) return new String(chars);
        // A start equal to the length is allowed and returns an empty string.
        if (start >= 0 && start <= chars.length) {
            return new String(chars, start, chars.length - start);
        }
        throw new IndexOutOfBoundsException("Start "+start+" not in range 0-" + chars.length);
    }

    /**
     * Returns text starting from the first position up until but not including last position
     * @param start Zero based offset
     * @param end Zero based offset
     * @return String of that contains a sub-sequence of this data
     */
    public String substring(int start, int end) {
        if (start==0 && end == chars.length) return new String(chars);
        // Start equal to end gives an empty string. For "abcde", substring(1, 3) is "bc".
        if (start >= 0 && start <= end && end <= chars.length) {
            return new String(chars, start,end - start);
        }
        throw new IndexOutOfBoundsException("Start "+start+" and end " + end + " is not valid for range 0-" + chars.length);
    }

    @Override
    public String toString() {
        return new String(chars, 0, chars.length);
    }
}
