package com.sytevel.selfscan.models.basket;

import com.sytevel.selfscan.MDCException;
import com.sytevel.selfscan.models.AdditionalInformation;
import com.sytevel.selfscan.models.BasketState;
import com.sytevel.selfscan.models.BasketSummary;
import com.sytevel.selfscan.models.ScannedItem;
import com.sytevel.selfscan.models.ValidationMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the state of a basket
 */
public class ScanState implements BasketState {

  private MDCException error;
  private Item item;
  private Map<String, String> parameters;
  private ArrayList<ValidationMessage> sessions;
  private OrderItem info;
  private ArrayList<ScannedItem> products;
  private BasketSummary status;
  private ValidationMessage session;

  public ScanState() {
    // The map built here is discarded, and parameters stays null until setParameters is called.
    new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  }

  /**
   * Gets any error associated with the basket state
   *
   * @return the error
   */
  @Override
  public MDCException getError() {
    return error;
  }

  /**
   * Gets a list of items
   *
   * @return the items
   */
  @Override
  public ArrayList<ScannedItem> getItems() {
    // Null until setProducts is called; no getter defaults to an empty value.
    return products;
  }

  /**
   * Gets the summary of the basket
   *
   * @return the summary
   */
  @Override
  public BasketSummary getSummary() {
    return status;
  }

  /**
   * Gets the session data
   *
   * @return the session
   */
  @Override
  public ValidationMessage getMessage() {
    return session;
  }

  /**
   * Gets all session data
   *
   * @return all session data
   */
  @Override
  public ArrayList<ValidationMessage> getMessages() {
    return sessions;
  }

  /**
   * Gets the item information
   *
   * @return the item information
   */
  @Override
  public Item getItem() {
    return item;
  }

  /**
   * Gets the current order item
   *
   * @return the current order item
   */
  @Override
  public OrderItem getCurrentItem() {
    return info;
  }

  public void setError(MDCException error) {
    this.error = error;
  }

  public void setItem(Item item) {
    this.item = item;
  }

  public void setParameters(Map<String, String> parameters) {
    this.parameters = parameters;
  }

  public void setSessions(ArrayList<ValidationMessage> sessions) {
    this.sessions = sessions;
  }

  /**
   * The information list, store code, offline flag, finished flag and message are accepted but not
   * stored.
   */
  public void setInformationList(ArrayList<AdditionalInformation> informationList) {
    ;
  }

  public void setCurrentItem(OrderItem info) {
    this.info = info;
  }

  public void setStoreCode(String storeCode) {
    ;
  }

  public void setOffline(boolean offline) {
    ;
  }

  public void setProducts(ArrayList<ScannedItem> products) {
    this.products = products;
  }

  public void setFinished(boolean finished) {
    ;
  }

  public void setSession(ValidationMessage session) {
    this.session = session;
  }

  public void setStatus(BasketSummary status) {
    this.status = status;
  }

  public void setMessage(String message) {

  }
}
