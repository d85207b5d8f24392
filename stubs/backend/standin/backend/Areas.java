/*
 * Stand-in backend: the one place where the areas are registered. Each part adds its area here.
 */
package standin.backend;

import java.util.List;

final class Areas {
    private Areas() {
    }

    static List<Area> all() {
        ShoppingListArea shoppingList = new ShoppingListArea();
        ProductsArea products = new ProductsArea(shoppingList);
        ScanArea scan = new ScanArea();
        CartArea cart = new CartArea(products);
        CouponsArea coupons = new CouponsArea(products);
        ReceiptsArea receipts = new ReceiptsArea();
        StoreInfoArea stores = new StoreInfoArea();
        return List.of(
                new TokenArea(),
                new StaticContentArea(),
                new HomeContentArea(),
                new HomeCardsArea(coupons, receipts, products, scan, stores),
                new FuelArea(),
                new WeeklyAdArea(),
                new WeeklyAdArea.RelatedCouponsArea(),
                new PhotoArea(),
                scan,
                new SelfScanArea(scan),
                new AccountsArea(),
                new AccountLinkingArea(),
                new AddressArea(),
                shoppingList,
                products,
                new NewHomeCardsArea(products),
                new OrdersArea(cart),
                cart,
                stores,
                receipts,
                coupons,
                new PaymentsArea(),
                new RewardsArea(),
                new PreferencesArea(),
                new PreferencesArea.CustomerPropertiesArea()
        );
    }
}
