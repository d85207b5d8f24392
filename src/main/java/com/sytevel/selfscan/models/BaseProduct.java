/*
 * Base for product models, holding what a product exposes through ProductDetails plus its
 * available and activated promotions. It is built by one of four constructors: from explicit
 * values, from a database Cursor row, from a JSON response object, or from another BaseProduct
 * whose values and list references it shares. The seven scalar fields are final once a constructor
 * runs, while subclasses can swap the four lists through protected setters. The getters hand out
 * the live lists, so a caller that adds to a returned list changes this product.
 */
package com.sytevel.selfscan.models;

import android.database.Cursor;

import com.sytevel.selfscan.models.basket.Attribute;
import com.sytevel.selfscan.models.basket.Information;
import com.sytevel.selfscan.models.basket.Notice;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseProduct implements ProductDetails
{

	// private fields
	private final String barcode;
	private final String description;
	private final String department;
	private final boolean allowMultiply;
	private final boolean allowRemove;
	/**
	 * Price of one unit as an int; the JSON constructor fills it from PiecePrice.
	 */
	private final int unitPrice;
	private final boolean visible;
	/**
	 * Initialised to empty lists, so the JSON constructor can add to them directly; the other
	 * constructors replace some or all of these references.
	 */
	private ArrayList<KeyValue> attributes = new ArrayList<>();
	private ArrayList<AdditionalInformation> additionalInformation = new ArrayList<>();
	private ArrayList<Promotion> availablePromotions = new ArrayList<>();
	private ArrayList<Promotion> activatedPromotions = new ArrayList<>();

	public BaseProduct(String barcode, String description, String department, boolean allowMultiply, boolean allowRemove,
					   int unitPrice, boolean visible, ArrayList<KeyValue> attributes, ArrayList<AdditionalInformation> additionalInformation,
					   ArrayList<Promotion> availablePromotions, ArrayList<Promotion> activatedPromotions)
	{
		this.barcode = barcode;
		this.description = description;
		this.department = department;
		this.allowMultiply = allowMultiply;
		this.allowRemove = allowRemove;
		this.unitPrice = unitPrice;
		this.visible = visible;
		// The lists are stored by reference, not copied, and not null-checked, so a null argument
		// makes the matching getter return null.
		this.attributes = attributes;
		this.additionalInformation = additionalInformation;
		this.availablePromotions = availablePromotions;
		this.activatedPromotions = activatedPromotions;
	}

	/**
	 * Getter methods
	 * Implementation override of the interface.
	 */

	@Override
	public ArrayList<AdditionalInformation> getAdditionalInformation()
	{
		// Returns the internal list itself; additions or removals by the caller change this
		// product.
		return additionalInformation;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public boolean isRemovable()
	{
		return allowRemove;
	}

	@Override
	public int getUnitPrice()
	{
		return unitPrice;
	}

	@Override
	public boolean isMultipliable()
	{
		return allowMultiply;
	}

	@Override
	public String getBarcode()
	{
		return barcode;
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public ArrayList<KeyValue> getAttributes()
	{
		return attributes;
	}

	@Override
	public String getDepartment()
	{
		return department;
	}

	/**
	 * Non-interface getters/setter methods.
	 */

	/**
	 * Getter for promotions already applied for the scanned item
	 */
	public ArrayList<Promotion> getActivatedPromotions()
	{
		return activatedPromotions;
	}

	/**
	 * Setter for scanned item attributes
	 */
	protected void setAttributes(ArrayList<KeyValue> attributes)
	{
		// Replaces the reference only; a list obtained earlier from getAttributes still points at
		// the old list.
		this.attributes = attributes;
	}

	/**
	 * Getting list of possible promotions for the scanned item
	 */
	public ArrayList<Promotion> getAvailablePromotions()
	{
		return availablePromotions;
	}

	/**
	 * Setting promotions applied for the scanned item
	 */
	protected void setActivatedPromotions(ArrayList<Promotion> activatedPromotions)
	{
		this.activatedPromotions = activatedPromotions;
	}

	/**
	 * Setting additional information associated with the scanned item
	 */
	protected void setAdditionalInformation(ArrayList<AdditionalInformation> additionalInformation)
	{
		this.additionalInformation = additionalInformation;
	}

	/**
	 * Setting list of possible promotions for the scanned item
	 */
	protected void setAvailablePromotions(ArrayList<Promotion> availablePromotions)
	{
		this.availablePromotions = availablePromotions;
	}

	/**
	 * Build an object out of database data.
	 * @param data
	 */
	protected BaseProduct(Cursor data)
	{
		// assign response data to attributes
		this.barcode = data.getString(data.getColumnIndex("Barcode"));
		this.description = data.getString(data.getColumnIndex("Description"));
		this.department = data.getString(data.getColumnIndex("Department"));
		// Flags are stored as integers: only 1 gives true, so 0, 2 or any other value reads as
		// false.
		this.allowMultiply = (data.getInt(data.getColumnIndex("AllowMultiply")) == 1);
		this.allowRemove = (data.getInt(data.getColumnIndex("AllowRemove")) == 1);
		this.visible = (data.getInt(data.getColumnIndex("IsVisible")) == 1);
		this.unitPrice = data.getInt(data.getColumnIndex("UnitPrice"));

		// Start with empty lists.
		this.additionalInformation = new ArrayList<>();
		// attributes is not reassigned here and keeps the empty list from its field initialiser,
		// so a product read from a row has no attributes until setAttributes is called.
		this.availablePromotions = new ArrayList<>();
		this.activatedPromotions = new ArrayList<>();
	}

	/**
	 * Cloning Constructor.
	 * @param object BaseProduct
	 */
	protected BaseProduct(BaseProduct object)
	{
		this.barcode = object.barcode;
		this.description = object.description;
		this.department = object.department;
		this.allowMultiply = object.allowMultiply;
		this.allowRemove = object.allowRemove;
		this.unitPrice = object.unitPrice;
		this.visible = object.visible;
		// Shallow copy: the clone shares all four lists with the source, so adding a promotion to
		// one is seen in the other.
		this.attributes = object.attributes;
		this.additionalInformation = object.additionalInformation;
		this.availablePromotions = object.availablePromotions;
		this.activatedPromotions = object.activatedPromotions;
	}

	/**
	 * JSON Constructor.
	 *
	 * @param response
	 * @param lang
	 * @throws JSONException
	 */
	public BaseProduct(JSONObject response, String lang) throws JSONException
	{
		// local temp variable
		JSONObject jsonItem = null;
		Information additionalInfo = null;
		Attribute productAttribute = null;
		Notice availablePromotion = null;
		com.sytevel.selfscan.models.basket.Promotion activatedPromotion = null;

		// assign response data to attributes
		this.barcode = response.getString("Barcode");
		// Barcode, Description, PiecePrice and AllowMultiply are required; a missing key makes the
		// getter throw JSONException and no object is built.
		this.description = response.getString("Description");
		// Department, IsVisible and AllowRemove are optional and default to an empty string, true
		// and true when the key is absent.
		if (response.has("Department")) {
			this.department = response.getString("Department");
		} else {
			this.department = "";
		}
		// A fractional value such as 2.99 is truncated to 2 by getInt.
		this.unitPrice = response.getInt("PiecePrice");

		if (response.has("IsVisible")) {
			this.visible = response.getBoolean("IsVisible");
		} else {
			this.visible = true;
		}

		this.allowMultiply = response.getBoolean("AllowMultiply");

		if (response.has("AllowRemove")) {
			this.allowRemove = response.getBoolean("AllowRemove");
		} else {
			this.allowRemove = true;
		}

		// loop through Additional Information array and create Information objects
		for (int i = 0; i < response.getJSONArray("AdditionalInformation").length(); i++) {
			// AdditionalInformation is read without an isNull check, so a missing or null key
			// throws JSONException, unlike the three arrays below.
			jsonItem = response.getJSONArray("AdditionalInformation").getJSONObject(i);
			additionalInfo = new Information(jsonItem, lang);
			this.additionalInformation.add(additionalInfo);
		}

		// loop through Attributes array and create Attribute objects
		if (!response.isNull("Attributes")) {
			// isNull is true both for an absent key and for JSON null, so either case leaves the
			// list empty.
			for (int i = 0; i < response.getJSONArray("Attributes").length(); i++) {
				jsonItem = response.getJSONArray("Attributes").getJSONObject(i);
				productAttribute = new Attribute(jsonItem, lang);
				// Adds to the list from the field initialiser, since field initialisers run before
				// this constructor body.
				this.attributes.add(productAttribute);
			}
		}

		// loop through available promotions array and create Notice objects
		if (!response.isNull("AvailablePromotions")) {
			for (int i = 0; i < response.getJSONArray("AvailablePromotions").length(); i++) {
				jsonItem = response.getJSONArray("AvailablePromotions").getJSONObject(i);
				availablePromotion = new Notice(jsonItem);
				this.availablePromotions.add(availablePromotion);
			}
		}

		// loop through activated promotions array and create Promotion objects
		if (!response.isNull("ActivatedPromotions")) {
			for (int i = 0; i < response.getJSONArray("ActivatedPromotions").length(); i++) {
				jsonItem = response.getJSONArray("ActivatedPromotions").getJSONObject(i);
				// The full name picks the basket Promotion class, which can go into a list typed
				// by this package's Promotion interface.
				activatedPromotion = new com.sytevel.selfscan.models.basket.Promotion(jsonItem);
				this.activatedPromotions.add(activatedPromotion);
			}
		}
	}
}
