// Stand-in for Whorlwind's read result (see Whorlwind.java): the state of a read and the value read.
package com.squareup.whorlwind;

import androidx.annotation.Nullable;

import okio.ByteString;

public final class ReadResult {
    public enum ReadState {
        NEEDS_AUTH,
        READY,
        UNRECOVERABLE_ERROR,
        AUTHORIZATION_ERROR,
        RECOVERABLE_ERROR
    }

    public final ReadState readState;
    @Nullable
    public final ByteString value;

    public ReadResult(ReadState readState, @Nullable ByteString value) {
        this.readState = readState;
        this.value = value;
    }
}
