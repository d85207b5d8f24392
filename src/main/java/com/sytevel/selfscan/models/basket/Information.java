/*
 * Builds item information records from a database cursor row, from a JSON object or from explicit
 * values. The cursor path and the JSON path both treat a Text that starts with the
 * case-insensitive prefix LIDITEMMESSAGE as a reference: the digits after the prefix are looked up
 * with ItemMessageStore for the given session, and the stored message replaces the text when one
 * is found. The cursor factory builds each object through the eight-argument constructor, which
 * turns null strings into empty ones, while the JSON constructor assigns its fields directly.
 */
package com.sytevel.selfscan.models.basket;

import android.database.Cursor;

import com.sytevel.selfscan.database.ItemMessageStore;
import com.sytevel.selfscan.helpers.error.SelfscanFault;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.InformationType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Additional information on items
 */
public final class Information implements AdditionalInformation {

  private final String barcode;

  private final int infoId;

  private final InformationType informationType;

  private final String languageCode;

  private final String mediaFile;

  private final String text;
  
  private final String title;

  /**
   * @param text            The text of the information
   * @param informationType The type of the information
   */
  public Information(final String text, final InformationType informationType) {
    // Delegates with id 0 and empty barcode, title, media file and language code, so only the text
    // and the type carry values.
    this(0, "", "", text, "", "", true, informationType);
  }

  /**
   * Rewinds the cursor to before the first row so every row is read wherever the caller left it;
   * an empty cursor gives an empty list. The session id is used only to resolve item message
   * references.
   */
  public static ArrayList<AdditionalInformation> fromCursor(final Cursor cursor, String sessionId) {
    final ArrayList<AdditionalInformation> information = new ArrayList<>();
    cursor.moveToPosition(-1);
    while (cursor.moveToNext()) {
      final String barcode = cursor.getString(cursor.getColumnIndex("Barcode"));
      final int id = cursor.getInt(cursor.getColumnIndex("InfoId"));
      final InformationType informationType = InformationType.fromValue(cursor.getInt(cursor.getColumnIndex("InformationType")));
      final String languageCode = cursor.getString(cursor.getColumnIndex("LanguageCode"));
      final String media = cursor.getString(cursor.getColumnIndex("MediaFile"));

      String message = cursor.getString(cursor.getColumnIndex("Text"));
      String infoMessage = null;
      // The prefix check is case-insensitive; for example "LidItemMessage42" gives substring(14)
      // "42" and message id 42. A suffix that is not an integer makes parseInt throw
      // NumberFormatException, which is not caught here.
      if (message != null && message.toUpperCase().startsWith("LIDITEMMESSAGE")) {
        int itemMessageId = Integer.parseInt(message.substring(14));
        try {
          infoMessage = ItemMessageStore.getItemMessage(sessionId, itemMessageId);
        } catch (SelfscanFault ex) { }
      }
      // If the lookup throws SelfscanFault or returns null, infoMessage stays null and the
      // original reference text is kept.
      message = (infoMessage != null) ? infoMessage : message;

      final String title = cursor.getString(cursor.getColumnIndex("Title"));

      information.add(new Information(id, barcode, title, message, media, languageCode, true, informationType));
    }
    return information;
  }

  /**
   * @see AdditionalInformation#getId()
   */
  @Override
  public int getId() {
    return infoId;
  }

  /**
   * @see AdditionalInformation#getType()
   */
  @Override
  public InformationType getType() {
    return informationType;
  }
  
  /**
   * Returns the media file
   */
  @Override
  public String getMessage() {
    return mediaFile;
  }
  
  /**
   * @see AdditionalInformation#getLink()
   */
  @Override
  public String getLink() {
    return languageCode;
  }
  
  /**
   * @see AdditionalInformation#getBarcode()
   */
  @Override
  public String getBarcode() {
    return barcode;
  }
  
  /**
   * @see AdditionalInformation#getText()
   */
  @Override
  public String getText() {
    return text;
  }
  
  /**
   * @see AdditionalInformation#getTitle()
   */
  @Override
  public String getTitle() {
    return title;
  }
/**
   * Constructor for building and information manually
   *
   * @param infoId      The ID of the additional information
   * @param barcode     The barcode the additional information is about
   * @param title       The title of the information
   * @param text        The text of the information
   * @param mediaFile   Any media files to accompany the information
   * @param languageCode The language code
   * @param infoEnabled Not used
   * @param informationType The type of the information
   */
  public Information(final int infoId,
                     final String barcode,
                     final String title,
                     final String text,
                     final String mediaFile,
                     final String languageCode,
                     final boolean infoEnabled,
                     final InformationType informationType) {

    this.infoId = infoId;
    this.barcode = barcode;
    // Null title, text, media file and language code become empty strings; barcode and type are
    // stored as given and may be null.
    this.title = (title == null) ? "" : title;
    this.text = (text == null) ? "" : text;
    this.mediaFile = (mediaFile == null) ? "" : mediaFile;
    this.languageCode = (languageCode == null) ? "" : languageCode;
    this.informationType = informationType;
  }

  /**
   * Requires the InfoId, Barcode, Title, Text, MediaFile, LanguageCode and InformationType keys,
   * and any missing key throws JSONException; unlike the eight-argument constructor, the values
   * are not turned from null into empty strings.
   */
  public Information(final JSONObject json, String sessionId) throws JSONException {

    infoId = json.getInt("InfoId");
    barcode = json.getString("Barcode");
    title = json.getString("Title");

    String message = json.getString("Text");
    String infoMessage = null;
    // Same reference resolution as in fromCursor, so a change to one should be mirrored in the
    // other.
    if (message != null && message.toUpperCase().startsWith("LIDITEMMESSAGE")) {
      int itemMessageId = Integer.parseInt(message.substring(14));
      try {
        infoMessage = ItemMessageStore.getItemMessage(sessionId, itemMessageId);
      } catch (SelfscanFault ex) { }
    }
    text = (infoMessage != null) ? infoMessage : message;

    mediaFile = json.getString("MediaFile");
    languageCode = json.getString("LanguageCode");
    informationType = InformationType.fromValue(json.getInt("InformationType"));

    if (json.has("Enabled")) {
      final boolean enabled = json.getBoolean("Enabled");
    }
  }
}
