/*
 * Room migration that adds four site columns and then creates the product lookup and products
 * tables. The ALTER statements come first and have no existence guard, so this migration can only
 * succeed on a sites table that lacks those columns. The CREATE statements match
 * ProductTablesMigration's, so they are no-ops when that migration has already built the tables.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class SitesProductsMigration extends Migration {
    public SitesProductsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Each ALTER adds one nullable column; existing sites rows read NULL for storied, both
        // per-floor counts and sampledStatus until they are written.
        database.execSQL("ALTER TABLE sites ADD COLUMN storied INTEGER");
        database.execSQL("ALTER TABLE sites ADD COLUMN perFloorTiles INTEGER");
        database.execSQL("ALTER TABLE sites ADD COLUMN perFloorSanitary INTEGER");
        database.execSQL("ALTER TABLE sites ADD COLUMN sampledStatus TEXT");
        // IF NOT EXISTS keeps an existing lookup table unchanged, even if its columns differ from
        // this definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS product_brands (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_groups (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_types (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_lines (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        // Same columns, in the same order, as the multi-line products statement in
        // ProductTablesMigration, written here as one backtick-quoted line.
        database.execSQL("CREATE TABLE IF NOT EXISTS `products` (`__id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `code` TEXT, `productTypeId` INTEGER, `productTypeName` TEXT, `packSize` REAL, `tradePrice` REAL, `vat` REAL, `dealerPrice` REAL, `dealerVat` REAL, `retailerPrice` REAL, `rpVat` REAL, `productGroupId` INTEGER, `productGroupName` TEXT, `maxRetailPrice` REAL, `discountApplicable` INTEGER, `onlyPromotional` INTEGER, `productTagList` TEXT, `productLineId` INTEGER, `productLineName` TEXT, `productBrand` TEXT, `productBrandId` INTEGER, `productBrandName` TEXT, `description` TEXT, `minDiscount` REAL, `maxDiscount` REAL, `defaultDiscount` REAL, `minDiscountDistributor` REAL, `maxDiscountDistributor` REAL, `defaultDiscountDistributor` REAL, `minDiscountDealer` REAL, `maxDiscountDealer` REAL, `defaultDiscountDealer` REAL, `availableForPrimaryOrder` INTEGER, `availableForSecondaryOrder` INTEGER, `imageUrlList` TEXT, `unitVolume` REAL, `minDiscountAmountForDistributor` REAL, `maxDiscountAmountForDistributor` REAL, `defaultDiscountAmountForDistributor` REAL, `minDiscountAmountForDealer` REAL, `maxDiscountAmountForDealer` REAL, `defaultDiscountAmountForDealer` REAL, `minDiscountAmountForCustomer` REAL, `maxDiscountAmountForCustomer` REAL, `defaultDiscountAmountForCustomer` REAL, `measurementUnit` TEXT, `distributorOrderQuantity` TEXT, `distributorPriceFormula` TEXT, `dealerOrderQuantity` TEXT, `dealerPriceFormula` TEXT, `customerOrderQuantity` TEXT, `customerPriceFormula` TEXT, `measureUnitForPack` TEXT, `measurementUnitForUnit` TEXT, `availableForDealerOrder` INTEGER, `hasOffer` INTEGER)");
    }
}
