package com.selrinex.mobile.photo.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.event.account.AccountEvent;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.models.StoreDetails;
import com.selrinex.mobile.photo.model.CropData;
import com.selrinex.mobile.photo.model.Photo;
import com.selrinex.mobile.photo.model.PhotoOrder;
import com.selrinex.mobile.photo.model.PhotoPrint;
import com.selrinex.mobile.photo.model.PrintFinish;
import com.selrinex.mobile.photo.model.PrintOptions;
import com.selrinex.mobile.photo.model.PrintProduct;
import com.selrinex.mobile.photo.model.Rotation;
import com.selrinex.mobile.photo.room.PhotoRoomDao;
import com.selrinex.mobile.photo.utils.OrderPriceUtils;
import com.selrinex.mobile.photo.utils.PhotoFileCleaner;
import com.selrinex.mobile.serverapi.rxjava.CompletableAction;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Holds a list of {@link Photo} and a list of {@link PhotoPrint},
 * aka the instructions on how to print those photos.
 */
public class PhotoManager {

  /**
   * Selects how prints are edited; switching between the two modes through setViewMode drops every
   * print in the order.
   */
  public enum PrintViewMode {
    QUICK_PRINT_VIEW,
    CUSTOM_PRINT_VIEW
  }

  private final Context context;
  private List<PrintFinish> finishes = new ArrayList<>();
  /**
   * Finish name given to new PrintOptions and returned by getFinishName while the order has no
   * prints.
   */
  String defaultFinish = "glossy";

  /**
   * Hold a current list of {@link PrintProduct}s.
   */
  @NonNull
  private List<PrintProduct> products = new ArrayList<>();
  @Nullable
  private List<PrintProduct> squareProducts;
  @Nullable
  private List<PrintProduct> rectProducts;
  @Nullable
  private PrintProduct defaultSquareProduct;
  @Nullable
  private PrintProduct defaultRectProduct;

  /**
   * Hold the Order with its list of {@link PhotoPrint}.
   */
  public PhotoOrder order;

  /**
   * The current mode of printing.
   */
  @Nullable
  private PrintViewMode viewMode;

  @NonNull
  private final List<Photo> photos = new ArrayList<>();

  @NonNull
  private final List<Photo> addedPhotos = new ArrayList<>();

  private final PhotoRoomDao  photoDao;
  private final RxEventBus eventBus;

  /**
   * Built once in the constructor from the finishes list; a repeated finish name would keep only
   * the last entry.
   */
  private HashMap<String, PrintFinish> finishesByName;
  private int selectionIndex;
  private int maxPhotos;

  /**
   * The built-in finishes and products stay in use until setProducts replaces the product list.
   */
  public PhotoManager(@NonNull PhotoRoomDao photoDao, @NonNull RxEventBus eventBus, @NonNull Context context) {
    Rotation rotation = Rotation.ZERO;

    final PrintFinish matte = new PrintFinish("1","matte", new BigDecimal("1.20"));
    final PrintFinish glossy = new PrintFinish("2","glossy", new BigDecimal("1.40"));

    finishes.add(matte);
    finishes.add(glossy);

    // Arguments follow the PrintProduct constructor; the two aspect values feed computeCropData,
    // here 1 by 1.5 for a rectangle.
    defaultRectProduct = new PrintProduct("03","4x6", finishes, 1f, 1.5f, .625f, 800, 1200, 1.05, null);
    defaultSquareProduct = new PrintProduct("01","5x5", finishes, 1f, 1f, .800f, 1000, 1000, 1.10, null);
    products.add(defaultSquareProduct);
    products.add(new PrintProduct("02","8x8", finishes, 1f, 1f, 1f, 1600, 1600, 1.20, null));
    products.add(defaultRectProduct);

    products.add(new PrintProduct("04","5x7", finishes, 1f, 1.4f, .75f, 1000, 1400, 1.15, null));
    products.add(new PrintProduct("05","8x10", finishes, 1f, 1.25f, .875f, 1600, 2000, 1.25, null));
    products.add(new PrintProduct("06","11x14", finishes, 1f, 1.27f, 1f, 2200, 2800, 1.35, null));

    finishesByName = new HashMap<>(finishes.size());

    for (PrintFinish printFinish : finishes) {
      finishesByName.put(printFinish.name, printFinish);
    }

    // Creates the first PhotoOrder, so every order-backed getter works once construction ends.
    reset();

    this.photoDao = photoDao;
    this.eventBus = eventBus;
    this.context = context;

    // Must run after eventBus is assigned, since the subscription goes through it.
    subscribeToLogout();
  }

  private void insertPhotoAsync(final Photo photo){
    new CompletableAction(() -> insertPhotoRecord(photo)).execute(
      (result) -> logPhotoInserted(photo, result),
      (error) -> logInsertError(photo, error)
    );
  }

  private void insertPhotoRecord(Photo photo) throws Exception{
    photoDao.insert(photo);
  }

  private static void logPhotoInserted(Photo photo, Unit result) throws Exception{
    timber.log.Timber.i("Inserted Photo %s info to db", photo.toString());
  }

  private static void logInsertError(Photo photo, Throwable throwable) throws Exception{
    timber.log.Timber.e(throwable, "Error while inserting Photo %s POJO to db", photo.toString());
  }

  private void deletePhotoRecord(Photo photo)throws Exception{
    photoDao.delete(photo);
  }

  /**
   * Clears every photo row before deleting files, so the rows go even when the file array is
   * empty.
   */
  private void deletePhotoFiles(String[] filesToDelete)throws Exception{
    photoDao.deleteAll();
    PhotoFileCleaner.deleteStalePhotoFiles(context.getFilesDir(), filesToDelete);
  }

  private static void logPhotoDeleted(Photo photo, Unit result) throws Exception{
    timber.log.Timber.i("Deleted Photo %s POJO info from db", photo.toString());
  }

  private static void logDeleteAllAfterLogout(Unit result) throws Exception{
    timber.log.Timber.i("Deleted all photos to print from Db after logout");
  }

  private static void logDeleteAllPrints(Unit result) throws Exception{
    timber.log.Timber.i("Deleted all photos to print from Db");
  }

  /**
   * Compares product ids as strings, so "02" sorts before "10" and "2" after "10".
   */
  private static int comparePrintsByProduct(PhotoPrint left, PhotoPrint right){
    return left.printOptions.printProduct.productId.compareTo(right.printOptions.printProduct.productId);
  }

  private static Boolean samePhotoId(Photo left, Photo right){
    return right.getPhotoId().equals(left.getPhotoId());
  }

  private void subscribeToLogout(){
    eventBus.subscribe(AccountEvent.LoggedOut.class, this::onLogout);
  }

  /**
   * context.fileList() names every file in the app's private files directory, so logout removes
   * all of them, not only photos.
   */
  private void onLogout(AccountEvent.LoggedOut event) throws Exception {
    deleteFilesAsync(context.fileList(),
      (result) -> logDeleteAllAfterLogout(result),
      (error) -> timber.log.Timber.e(error)
    );
  }

  /**
   * The delete runs on the CompletableAction, and the callbacks receive its result or error.
   */
  public void deleteFilesAsync(final String[] filesToDelete,
                               Consumer<Unit> onSuccess,
                               Consumer<Throwable> onError
  ){
    new CompletableAction(() -> deletePhotoFiles(filesToDelete)).execute(
      onSuccess, onError
    );
  }

  public String getCartId(){
    return order.cartID;
  }

  public double getSubtotal() {
    return order.getSubtotal().doubleValue();
  }

  /**
   * Synchronized together with setSendState so a read never overlaps a write of the state.
   */
  public synchronized PhotoOrder.TransmissionState getSendState() {
    return order.sendState;
  }

  /**
   * Tries to find the {@link PhotoPrint} for the given {@link Photo} and {@link PrintProduct},
   * and returns null if the combo couldn't be found in the order prints.
   */
  @Nullable
  public PhotoPrint findPhotoPrint(@Nullable Photo photo, @Nullable PrintProduct product) {
    // Both photo and product must be equal; the same photo can have one print per product.
    for (PhotoPrint photoPrint : order.prints) {
      if (photoPrint.photo.equals(photo) &&
          photoPrint.printOptions.printProduct.equals(product)) {
        return photoPrint;
      }
    }

    return null;
  }

  @Nullable
  public PrintOptions getPrintOptions(@Nullable Photo photo, @Nullable PrintProduct product) {
    PhotoPrint photoPrint = findPhotoPrint(photo, product);

    // An existing print gives back its own options object, so changes to it affect the order at
    // once.
    if (photoPrint != null) {
      return photoPrint.printOptions;
    }

    // A new options object is not in the order until updatePrintOptions saves it with a quantity
    // above 0.
    PrintOptions result = new PrintOptions(product, getCropData(photo, product));
    result.setSelectedFinish(defaultFinish);

    return result;
  }

  /**
   * Return the photo upload count stored on the order.
   */
  public int getPhotoUploadCount(){
    return order.photoUploadCount;
  }

  /**
   * Maximum number of photos we can add
   */
  public int getMaxPhotos() {
    return maxPhotos;
  }

  @NonNull
  public List<PrintProduct> getProducts() {
    return products;
  }

  /**
   * Builds a fresh map on each call; each photo's prints come back sorted by product id.
   */
  public @NonNull Map<Photo, List<PhotoPrint>> getPrintsByPhoto() {
    final Map<Photo, List<PhotoPrint>> photoPrintMap = new HashMap<>();

    for (PhotoPrint print : order.prints) {
      List<PhotoPrint> prints = photoPrintMap.get(print.photo);

      if (prints == null) {
        prints = new ArrayList<>();
        photoPrintMap.put(print.photo, prints);
      }

      prints.add(print);
    }

    for (Photo photo : photoPrintMap.keySet()) {
      Collections.sort(photoPrintMap.get(photo),
        (PhotoPrint p1, PhotoPrint p2) -> {
          return comparePrintsByProduct(p1, p2);
        }
      );
    }

    return photoPrintMap;
  }

  /**
   * Find a instance of {@link PrintProduct} in the order's {@link List<PhotoPrint>}
   * for aspect ratio. If it's not found, then return null.
   *
   * @param forSquare true if we want to search for square {@link Photo} in the {@link List}, false otherwise
   */
  @Nullable
  public PrintProduct findFirstProduct(boolean forSquare) {
    // Returns the product of the first print that matches; while the shape list is still null, any
    // print matches.
    for (PhotoPrint photoPrint : order.prints) {
      if (
          ( forSquare && (squareProducts == null || photoPrint.printOptions.printProduct.isSquare()) ) ||
          (!forSquare && (rectProducts == null || !photoPrint.printOptions.printProduct.isSquare()))
        ) {

        return photoPrint.printOptions.printProduct;
      }
    }

    return null;
  }

  /**
   * @return a mapping of total prints and cost per product
   */
  @NonNull
  public Map<PrintProduct, BigDecimal> getPriceByProduct() {
    return OrderPriceUtils.calculateProductTotals(getQuantityByProductAndFinish());
  }

  @NonNull
  public Map<PrintProduct, Map<PrintFinish, Integer>> getQuantityByProductAndFinish() {
    return order.getQuantityByProductAndFinish();
  }

  /**
   * This method is used by Adapter to get the number of prints to purchase.
   *
   * @param product the product whose quantity we want
   * @return the number of print purchased
   */
  public int getQuantity(@Nullable PrintProduct product) {
    // A null product is rejected instead of giving a count of 0.
    if (product == null) {
      throw new IllegalArgumentException("Need a non-null PrintProduct to get quantity.");
    }

    int total = 0;

    // Sums quantities over all photos, so two photos with 3 and 2 prints of one product give 5.
    for (PhotoPrint photoPrint : order.prints) {
      if (product.equals(photoPrint.getPrintProduct())) {
        total += photoPrint.getQuantity();
      }
    }

    return total;
  }

  /**
   *
   * @return {@link #rectProducts} only containing rect products
   */
  @Nullable
  public List<PrintProduct> getRectProducts() {
    // Built lazily from products; an empty result is stored as null, so it is rebuilt on the next
    // call.
    if (rectProducts == null) {
      rectProducts = new ArrayList<>();
      for (PrintProduct product : products) {
        if (product != null && !product.isSquare()) {
          rectProducts.add(product);
        }
      }

      if (rectProducts.isEmpty()) {
        rectProducts = null;
      }
    }

    return rectProducts;
  }

  public int getPhotoCount() {
    return photos.size();
  }

  @NonNull
  public List<Photo> getPhotos(){
    return photos;
  }

  /**
   * Every {@link PhotoPrint} will have a {@link PrintProduct} associated with it.
   * We only care about the first two distinct products for the moment.
   *
   * @return a list of at most 2 distinct {@link PrintProduct} objects
   */
  @NonNull
  public List<PrintProduct> getDistinctProducts() {
    List<PrintProduct> result = new ArrayList<>();

    // Keeps order of first appearance and stops once two different products are seen.
    for (PhotoPrint photoPrint : order.prints) {
      PrintProduct printProduct = photoPrint.getPrintProduct();

      if (result.contains(printProduct)) {
        // Only 2 Distinct PrintProduct ids in this list
        continue;
      }

      result.add(printProduct);

      if (result.size() == 2) {
        break;
      }
    }

    return result;
  }

  public StoreDetails getStore() { return order.store; }

  /**
   * @return {@link #squareProducts} only containing square products
   */
  @Nullable
  public List<PrintProduct> getSquareProducts() {
    // Same lazy rule as getRectProducts: null means not built yet or no square products.
    if (squareProducts == null) {
      squareProducts = new ArrayList<>();
      for (PrintProduct product : products) {
        if (product != null && product.isSquare()) {
          squareProducts.add(product);
        }
      }

      if (squareProducts.isEmpty()) {
        squareProducts = null;
      }
    }

    return squareProducts;
  }

  /**
   * Given a {@link Photo}, we return all the prints related to it.
   *
   * @return list of removed prints even if removed from the {@link PhotoOrder}
   * so caller has a means to restore them if the need arises.
   */
  @NonNull
  public List<PhotoPrint> removePrintsOf(@NonNull Photo photo) {
    // Removes from the live order list; the returned list lets addPrints put the same prints back.
    List<PhotoPrint> prints = order.prints;
    List<PhotoPrint> relatedPrints = new ArrayList<>();

    for (PhotoPrint p : prints) {
      if (photo.equals(p.photo)) {
        relatedPrints.add(p);
      }
    }

    prints.removeAll(relatedPrints);

    return relatedPrints;
  }

  /**
   * Add a list of {@link Photo} to print, skipping photos already added.
   */
  public void addPhotos(@NonNull List<Photo> photos) {
    for (Photo photo : photos) {
      addPhoto(photo);
    }
  }

  /**
   * 
   * @param index  position where you want to add the photo
   * @param photo  the photo to add
   */
  public void addPhotoAt(int index, Photo photo){
      // Dedupes by equals, whereas addPhoto dedupes by photo id.
      if (!photos.contains(photo)){
          photos.add(index, photo);
          addedPhotos.add(photo);
          insertPhotoAsync(photo);
      }
  }

  /**
   * Add a single {@link Photo} to print and to the list of {@link #addedPhotos},
   * unless a photo with the same id is already present.
   */
  public void addPhoto(Photo photo) {
    // A photo whose id is already present is skipped, with no database insert.
    if (CollectionsKt.firstOrNull(photos, p -> samePhotoId(photo, p)) == null) {
      photos.add(photo);
      addedPhotos.add(photo);

      insertPhotoAsync(photo);
    }
  }

  /**
   * Set the given {@link PrintFinish} to all prints in the {@link #order}.
   *
   * @param finishName The new finish name
   */
  public void setFinish(String finishName) {
    for (PhotoPrint photoPrint : order.prints) {
      photoPrint.printOptions.setSelectedFinish(finishName);
    }
  }

  /**
   * Restore function; prints already in the order are skipped.
   */
  public void addPrints(@NonNull List<PhotoPrint> photoPrints) {
    List<PhotoPrint> prints = order.prints;

    for (PhotoPrint photoPrint : photoPrints) {
      // Skips prints already present, so restoring twice adds nothing.
      if (!prints.contains(photoPrint)) {
        prints.add(photoPrint);
      }
    }
  }

  /**
   * Replaces the content of {@link #addedPhotos} with the given photo,
   * if that photo is in the list of photos.
   *
   * @param photo the photo that was selected
   */
  public void selectRecentPhoto(Photo photo) {
    // Cleared first, so a photo not in the list leaves no recent photos at all.
    addedPhotos.clear();

    if (photos.contains(photo)) {
      addedPhotos.add(photo);
    }
  }

  /**
   * Clear out the recently added {@link Photo}s
   */
  public void clearRecent() {
    addedPhotos.clear();
  }

  public void setSelectionIndex(int index){
    selectionIndex = index;
  }

  /**
   * clear all photos and prints from {@link PhotoManager}
   */
  public void clearAll(String[] filesToDelete) {
    photos.clear();
    addedPhotos.clear();

    // Prints go with the photos so no print points to a removed photo.
    order.prints.clear();

    deleteFilesAsync(filesToDelete,
      (result) -> logDeleteAllPrints(result),
      (error) -> timber.log.Timber.e(error)
    );
  }

  /**
   * Used to track state of order/shopping cart transmission
   *
   * @param newState the new state
   */
  public synchronized void setSendState(PhotoOrder.TransmissionState newState) {
    order.sendState = newState;
  }

  /*
   * Gives every photo in the list one print of the default
   * {@link PrintProduct} that matches its shape.
   */
  public void rebuildPrints() {
    // Existing prints are cleared first, so every photo gets freshly built options with quantity
    // 1.
    order.prints.clear();

    for (Photo photo : photos) {
      PrintProduct product;
      
      if (photo.isSquare() && defaultSquareProduct != null ||
          photo.isSquare() == false && defaultRectProduct == null) {
        product = defaultSquareProduct;
      } else {
        product = defaultRectProduct;
      }

      // With prints cleared this always builds new options carrying the default finish and a
      // centered crop.
      PrintOptions printOptions = getPrintOptions(photo, product);

      printOptions.quantity = 1;

      order.addPhotoPrint(new PhotoPrint(photo, printOptions));
    }
  }

  public void setViewMode(@NonNull PrintViewMode newMode) {
    // The first mode set leaves prints alone; only a change between two modes clears them.
    if (viewMode != null && !viewMode.equals(newMode)) {
      // Moving to another view mode clears the prints.
      order.removeAllPrints();
    }

    viewMode = newMode;
  }

  /**
   * @param photoUploadCount the photo upload count to store on the order
   */
  public void setPhotoUploadCount(int photoUploadCount){
    this.order.photoUploadCount = photoUploadCount;
  }

  /**
   * Deletes only the file at the photo's URI path; the list and database are left unchanged.
   */
  public void deleteLocalFile(@NonNull Photo photo) {
    String path = photo.getUri().getPath();

    if (path != null && new File(path).exists()) {
      new File(path).delete();
    }
  }

  public void setMaxPhotos(int maximum){
    maxPhotos = maximum;
  }

  public void removePhoto(Photo photo){
    // Only a photo in the list triggers the database delete.
    if (photos.contains(photo)){
      photos.remove(photo);
      addedPhotos.remove(photo);

      new CompletableAction(() -> deletePhotoRecord(photo)).execute(
        (result) -> logPhotoDeleted(photo, result),
        (error) -> timber.log.Timber.e(error)
      );
    }
  }

  public void setProducts(@NonNull List<PrintProduct> products) {
    // The list is kept as given, not copied, so later changes to it show up here.
    this.products = products;

    // Renew the Default Square and Rectangular
    defaultSquareProduct = null;
    defaultRectProduct = null;

    // The first square and first rectangular product in list order become the defaults.
    for (PrintProduct product : products) {
      if (defaultSquareProduct == null && product.isSquare()) {
        defaultSquareProduct = product;
      } else if (defaultRectProduct == null && !product.isSquare()) {
        defaultRectProduct = product;
      }
    }

    // If no square default, we replace with default rect product
    if (defaultSquareProduct == null) {
      defaultSquareProduct = defaultRectProduct;
    } else if (defaultRectProduct == null) {
      defaultRectProduct = defaultSquareProduct;
    }

    // Whenever products list is set/reset, we want to lazy inflate this again.
    rectProducts = null;
    squareProducts = null;
  }

  @NonNull
  public ArrayList<PhotoPrint> getPrints() {
    return order.prints;
  }

  public int getNumberOfPrints() {
    return order.getNumberOfPrints();
  }

  /**
   * Changes the {@link PrintProduct} of the order's prints.
   *
   * If the given {@link PrintProduct} is square,
   * We want to only apply it to the {@link Photo} that are also square
   *
   * Else the given {@link PrintProduct} is applied to the {@link Photo} that are rect
   *
   * In both cases, if there are no products of the other shape, it is applied to all prints.
   *
   * @param printProduct modified/adjusted {@link PrintProduct} to apply
   */
  public void applyProduct(@NonNull PrintProduct printProduct) {
    // If rectProducts is null, we are dealing with only squareProducts
    if (printProduct.isSquare()) {
      // Reads the cached field directly; it stays null until getRectProducts builds it, and then
      // the product applies to every print.
      if (rectProducts == null) {
        for (PhotoPrint print : order.prints) {
          print.printOptions.printProduct = printProduct;
        }
      } else {
        for (PhotoPrint print : order.prints) {
          if (print.photo.isSquare()) {
            print.printOptions.printProduct = printProduct;
          }
        }
      }
    } else {
      // If squareProducts is null, we are dealing with only rectProducts
      if (squareProducts == null) {
        for (PhotoPrint print : order.prints) {
          print.printOptions.printProduct = printProduct;
        }
      } else {
        for (PhotoPrint print : order.prints) {
          if (!print.photo.isSquare()) {
            print.printOptions.printProduct = printProduct;
          }
        }
      }
    }
  }

  /**
   * Computes the largest centered box inside the photo that has the product's
   * aspect ratio, oriented like the photo.
   *
   * If the width or height is 0, nothing is computed and an empty
   * {@link CropData} is built.
   * @param w : width of photo
   * @param h : height of photo
   * @param aspectWidth : aspect width of the ratio,
   * @param aspectHeight : aspect height of the ratio
   * @return set of coordinates in terms of percentage
   */
  @NonNull
  public CropData computeCropData(long w, long h, float aspectWidth, float aspectHeight) {
    // Offsets and sizes are fractions of the photo, from 0 to 1, with the box centered.
    CropData.Builder b = new CropData.Builder();

    // A zero side, which getCropData also passes for a missing photo or product, gives the builder
    // defaults.
    if (w == 0 || h == 0) {
      timber.log.Timber.w("Can not create crop data with requested w,h: %s,%s", w, h);
    } else {
      float aspectAlongWidth;
      float aspectAlongHeight;

      // The longer aspect side follows the photo's longer side, so a 1 by 1.5 product fits either
      // orientation.
      if (w > h) {
        aspectAlongWidth = Math.max(aspectWidth, aspectHeight);
        aspectAlongHeight = Math.min(aspectWidth, aspectHeight);
      } else {
        aspectAlongHeight = Math.max(aspectHeight, aspectWidth);
        aspectAlongWidth = Math.min(aspectHeight, aspectWidth);
      }

      float width = w;
      // For 4000x3000 and aspect 1 by 1.5 this gives 2666.7, below 3000, so height becomes 0.889
      // with top offset 0.056.
      float targetHeight = width * aspectAlongHeight / aspectAlongWidth;
      float height = h;

      if (targetHeight < height) {
        float percentHeight = targetHeight / height;

        b.percentWidth(1.0f)
        .percentHeight(percentHeight)
        .percentLeftOffset(0.0f)
        .percentTopOffset((1.0f - percentHeight) * 0.5f);
      } else {
        // For 3000x4000 and aspect 1 by 1.5, targetHeight is 4500, so width becomes 4000 / 1.5 /
        // 3000 = 0.889 with left offset 0.056.
        float percentWidth = height * aspectAlongWidth / aspectAlongHeight / width;

        b.percentWidth(percentWidth)
         .percentHeight(1.0f)
         .percentLeftOffset((1.0f - percentWidth) * 0.5f)
         .percentTopOffset(0.0f);
      }
    }

    return b.build();
  }

  public void setStore(StoreDetails store) {
    order.store = store;
  }

  /**
   * Given a {@link Photo}, we want to return a {@link CropData} object.
   *
   * @return {@link CropData} object constructed.
   */
  @NonNull
  public CropData getCropData(@Nullable Photo photo, @Nullable PrintProduct printProduct) {
    if (photo == null || printProduct == null) {
      return computeCropData(0, 0, 0f, 0f);
    }

    return computeCropData(
      photo.getWidth(), photo.getHeight(),
      printProduct.aspectWidth, printProduct.aspectHeight
    );
  }

  public void reset() {
    // Drops the whole order, including cart id, store, send state and upload count, not just the
    // prints.
    order = new PhotoOrder();

    photos.clear();
    addedPhotos.clear();
  }

  public PrintProduct getDefaultProduct(boolean square) {
    return square ? defaultSquareProduct : defaultRectProduct;
  }

  /**
   * Save the given {@link PrintOptions} of this {@link Photo} to {@link #order}.
   * A quantity of 0 removes the print.
   */
  public void updatePrintOptions(@Nullable Photo photo, @NonNull PrintOptions printOptions) {
    PhotoPrint photoPrint = findPhotoPrint(photo, printOptions.printProduct);

    // A quantity of 0 removes an existing print and adds nothing when there is none.
    if (printOptions.quantity == 0) {
      if (photoPrint != null) {
        order.removePhotoPrint(photoPrint);
      }
    } else if (photoPrint == null) {
      order.addPhotoPrint(new PhotoPrint(photo, printOptions));
    } else if (photoPrint.printOptions != printOptions) {
      photoPrint.printOptions = printOptions;
    }
  }

  @NonNull
  public String getFinishName() {
    if (order.prints.isEmpty()) {
      return defaultFinish;
    } else {
      // We take an arbitrary PrintFinish name since all should be the same
      return order.prints.get(0).getPrintFinish().name;
    }
  }

  @NonNull
  public List<Photo> getAddedPhotos(){
    return addedPhotos;
  }

  public int getSelectionIndex(){
    return selectionIndex;
  }
}
