/*
 * Room migration that creates the product lookup tables (brands, groups, types, lines) and the
 * products table, running the statements in order when Room upgrades between the constructor's
 * start and end versions. Every statement uses IF NOT EXISTS, so a table that is already present
 * is kept with its current columns and data rather than reshaped. SitesProductsMigration issues
 * the same product statements, so whichever of the two runs first defines these tables.
 */
package app.db.migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class ProductTablesMigration extends Migration {
    public ProductTablesMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The four lookup tables share one shape. __id is the local autoincrement key, while id is
        // a separate nullable INTEGER with no UNIQUE constraint, so the schema itself accepts two
        // rows with the same id.
        database.execSQL("CREATE TABLE IF NOT EXISTS product_brands (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_groups (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_types (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS product_lines (__id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, name TEXT)");
        // Only __id carries a constraint; every other column is nullable with no default, so a row
        // inserted with just a name stores NULL everywhere else. Pricing uses REAL columns.
        // Discounts come in min, max and default triples, both as rates per distributor, dealer
        // and customer role and as amounts. Flag-like columns such as discountApplicable and
        // hasOffer are plain INTEGER. The embedded newlines are only whitespace to SQLite.
        database.execSQL("CREATE TABLE IF NOT EXISTS products (\n" +
                "  __id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "  id INTEGER,\n" +
                "  name TEXT,\n" +
                "  code TEXT,\n" +
                "  productTypeId INTEGER,\n" +
                "  productTypeName TEXT,\n" +
                "  packSize REAL,\n" +
                "  tradePrice REAL,\n" +
                "  vat REAL,\n" +
                "  dealerPrice REAL,\n" +
                "  dealerVat REAL,\n" +
                "  retailerPrice REAL,\n" +
                "  rpVat REAL,\n" +
                "  productGroupId INTEGER,\n" +
                "  productGroupName TEXT,\n" +
                "  maxRetailPrice REAL,\n" +
                "  discountApplicable INTEGER,\n" +
                "  onlyPromotional INTEGER,\n" +
                "  productTagList TEXT,\n" +
                "  productLineId INTEGER,\n" +
                "  productLineName TEXT,\n" +
                "  productBrand TEXT,\n" +
                "  productBrandId INTEGER,\n" +
                "  productBrandName TEXT,\n" +
                "  description TEXT,\n" +
                "  minDiscount REAL,\n" +
                "  maxDiscount REAL,\n" +
                "  defaultDiscount REAL,\n" +
                "  minDiscountDistributor REAL,\n" +
                "  maxDiscountDistributor REAL,\n" +
                "  defaultDiscountDistributor REAL,\n" +
                "  minDiscountDealer REAL,\n" +
                "  maxDiscountDealer REAL,\n" +
                "  defaultDiscountDealer REAL,\n" +
                "  availableForPrimaryOrder INTEGER,\n" +
                "  availableForSecondaryOrder INTEGER,\n" +
                "  imageUrlList TEXT,\n" +
                "  unitVolume REAL,\n" +
                "  minDiscountAmountForDistributor REAL,\n" +
                "  maxDiscountAmountForDistributor REAL,\n" +
                "  defaultDiscountAmountForDistributor REAL,\n" +
                "  minDiscountAmountForDealer REAL,\n" +
                "  maxDiscountAmountForDealer REAL,\n" +
                "  defaultDiscountAmountForDealer REAL,\n" +
                "  minDiscountAmountForCustomer REAL,\n" +
                "  maxDiscountAmountForCustomer REAL,\n" +
                "  defaultDiscountAmountForCustomer REAL,\n" +
                "  measurementUnit TEXT,\n" +
                "  distributorOrderQuantity TEXT,\n" +
                "  distributorPriceFormula TEXT,\n" +
                "  dealerOrderQuantity TEXT,\n" +
                "  dealerPriceFormula TEXT,\n" +
                "  customerOrderQuantity TEXT,\n" +
                "  customerPriceFormula TEXT,\n" +
                "  measureUnitForPack TEXT,\n" +
                "  measurementUnitForUnit TEXT,\n" +
                "  availableForDealerOrder INTEGER,\n" +
                "  hasOffer INTEGER\n" +
                ");");
    }
}
