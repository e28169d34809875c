/*
 * Turns an Android layout resource id and its inflated root view into the data binding object for
 * each layout listed here. A static SparseIntArray maps every R.layout id to a local number from 1
 * to 317, and it is filled once in the static initializer. getDataBinder reads that number,
 * requires the root view's tag to equal one exact string for that layout, and then constructs the
 * matching binding class from the x1 package. An id missing from the table gives null, so other
 * mappers can answer for it. collectDependencies names the one further mapper the library should
 * consult.
 */
package com.dalveno.generic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import x1.AfmOrderTabHolderFragmentBinding;
import x1.ClientFlourOrderAddFragmentBinding;
import x1.ClientPlasticsOrderDetailsFragmentBinding;
import x1.BarChartDashboardLayoutBinding;
import x1.DistributorDetailsQrCodePdfPreviewFragmentBinding;
import x1.InvoiceSummaryByDealerFragmentBinding;
import x1.MarketProductTargetAchievementListItemBinding;
import x1.MultipleInvoiceSubmitDialogItemBinding;
import x1.OrderDetailsListItemBinding;
import x1.OrderSummaryByDealerFragmentBinding;
import x1.OrderVsDeliveryByUserFilterFragmentBinding;
import x1.PjpZaltaRoAddFragmentBinding;
import x1.ProjectDemandListFilterDialogFragmentBinding;
import x1.RetailerReturnDetailsProductItemBinding;
import x1.TargetAndAchievementTabHolderFragmentBinding;
import x1.ZeroSalesCustomerInfoListFragmentBinding;
import x1.CartFilterDialogFragmentBinding;
import x1.CustomerTypeCountItemLayoutBinding;
import x1.ImageAddLayoutBinding;
import x1.ImsSummaryByCategoryItemBinding;
import x1.ActivityBarcodeScannerNewBinding;
import x1.RtmInvoicePreviewDialogFragmentBinding;
import x1.SalesTargetFragmentBinding;
import x1.SpinnerLayoutBinding;
import x1.TitleListLayoutBinding;
import x1.TrainingListFragmentBinding;
import x1.ClientFlourOrderAddFragmnetItemBinding;
import x1.ClientPlasticsOrderListItemLayoutBinding;
import x1.BarChartItemLayoutBinding;
import x1.FieldForceListFragmentBinding;
import x1.FragmentCustomerInvoiceListFilterBinding;
import x1.InvoiceSummaryByDealerListItemBinding;
import x1.MarketSalesAndCollectionAddListItemBinding;
import x1.NoDataLayoutBinding;
import x1.OrderDetailsProductListItemBinding;
import x1.OrderSummaryByDealerListItemBinding;
import x1.OrderVsDeliveryByUserFragmentBinding;
import x1.PjpZaltaRoDataItemBinding;
import x1.ProjectDemandListFragmentBinding;
import x1.RetailerReturnEditFragmentBinding;
import x1.TargetFilterDialogFragmentBinding;
import x1.ZeroSalesCustomerInfoListItemBinding;
import x1.CartProductFragmentBinding;
import x1.DashboardDistributorListItemBinding;
import x1.ImageLayoutBinding;
import x1.ImsSummaryBySkuFragmentBinding;
import x1.ActivityChangePasswordBinding;
import x1.RtmInvoicePreviewProductListItemBinding;
import x1.ServiceIncomeAddFragmentBinding;
import x1.SummaryNoDataLayoutBinding;
import x1.TitleValueLayoutBinding;
import x1.TrainingListItemBinding;
import x1.ClientFlourOrderDetailsFragmentBinding;
import x1.ClientPlasticsProductFilterDialogFragmentBinding;
import x1.FieldForceListItemBinding;
import x1.FragmentDashboardBinding;
import x1.InvoiceSummaryByDistributorFragmentBinding;
import x1.NoticeFileDisplayLayoutBinding;
import x1.OrderEditFragmentBinding;
import x1.OrderSummaryByDistributorFragmentBinding;
import x1.OrderVsDeliveryCommonFilterDialogFragmentBinding;
import x1.ProductDetailsFragmentBinding;
import x1.ProjectDemandListItemBinding;
import x1.RetailerReturnEditProductItemBinding;
import x1.TargetFragmentBinding;
import x1.BarcodeScanLayoutBinding;
import x1.CartProductItemBinding;
import x1.DashboardMarketGridItemBinding;
import x1.ImsAddFragmentBinding;
import x1.ImsSummaryBySkuItemBinding;
import x1.ActivityInvoiceSummaryBinding;
import x1.RtmInvoiceProductListFragmentBinding;
import x1.ServiceIncomeListFilterDialogFragmentBinding;
import x1.SyncListItemBinding;
import x1.TodaysPjpFragmentBinding;
import x1.UpdateAttendanceLocationFragmentBinding;
import x1.ClientFlourOrderListItemLayoutBinding;
import x1.FileDisplayLayoutBinding;
import x1.FragmentDashboardTopInfoBinding;
import x1.InvoiceSummaryByDistributorListItemBinding;
import x1.MarketTargetAchievementGraphBinding;
import x1.NoticeListFragmentBinding;
import x1.OrderFilterDialogListItemBinding;
import x1.OrderSummaryByDistributorListItemBinding;
import x1.OrderVsDeliveryListItemBinding;
import x1.ProductListFragmentBinding;
import x1.ProjectDemandManageFragmentBinding;
import x1.RetailerReturnListFilterFragmentBinding;
import x1.TargetListItemBinding;
import x1.AlertDialogueWithProgressBarBinding;
import x1.BarcodeScannerNewActivityBinding;
import x1.CircularProgressIndicatorLayoutBinding;
import x1.ImsAddProductItemLayoutBinding;
import x1.ImsSummaryByUserFragmentBinding;
import x1.ActivityNoticeDetailsBinding;
import x1.RtmOrderAddFragmentBinding;
import x1.ServiceIncomeListFragmentBinding;
import x1.TaClaimRequestDetailsFragmentBinding;
import x1.TodaysTaskDetailsFragmentBinding;
import x1.UserKpiFilterFragmentBinding;
import x1.ClientFlourOrderProductListFragmentBinding;
import x1.FileLayoutBinding;
import x1.FridgeAddFragmentBinding;
import x1.InvoiceSummaryByProductFragmentBinding;
import x1.MarketTargetFragmentBinding;
import x1.NoticeListItemBinding;
import x1.OrderPreviewDialogFragmentBinding;
import x1.OrderSummaryByProductFragmentBinding;
import x1.OrderVsDeliveryTabHolderFragmentBinding;
import x1.ProductListItemBinding;
import x1.QrCodeGeneratorFragmentBinding;
import x1.TeamFragmentBinding;
import x1.ApproveLayoutBinding;
import x1.BooleanInputLayoutBinding;
import x1.CommonDialogFragmentBinding;
import x1.DashboardReportFragmentBinding;
import x1.ImsCommonFilterDialogFragmentBinding;
import x1.ImsSummaryByUserItemBinding;
import x1.ActivityNoticeListBinding;
import x1.RetailerReturnListItemBinding;
import x1.RtmOrderDetailsCampaignListItemBinding;
import x1.ServiceIncomeListItemBinding;
import x1.TodaysTaskFragmentBinding;
import x1.UserKpiFragmentBinding;
import x1.ClientFlourOrderProductListItemBinding;
import x1.FilterDateRangeLayoutBinding;
import x1.FridgeImageEditFragmentBinding;
import x1.InvoiceSummaryByProductListItemBinding;
import x1.MarketTargetListItemBinding;
import x1.NotificationHolderFragmentBinding;
import x1.OrderProductItemBinding;
import x1.OrderSummaryByProductListItemBinding;
import x1.OrderVsDeliveryUserTabItemBinding;
import x1.ProductOfferDetailsFragmentBinding;
import x1.QrPrintLayoutBinding;
import x1.TaDaClaimFragmentBinding;
import x1.TargetAndAchievementListFilterDialogFragmentBinding;
import x1.ArrowMenuListItemBinding;
import x1.BooleanLayoutBinding;
import x1.CommonDialogListItemBinding;
import x1.DashboardRetailerTypeGridItemBinding;
import x1.ImsDetailsFragmentBinding;
import x1.ActivityOrderSummaryBinding;
import x1.RoutePlanMonthlyFilterDialogFragmentBinding;
import x1.RtmOrderDetailsInvoiceSectionBinding;
import x1.SimpleListItemBinding;
import x1.TodaysTaskNoDataLayoutBinding;
import x1.UserSalesAndCollectionReportListFragmentBinding;
import x1.ClientFlourPreviewDialogFragmentBinding;
import x1.FilterMonthYearLayoutBinding;
import x1.FridgeListFragmentBinding;
import x1.ImsSummaryFragmentBinding;
import x1.KpiFiveColumnTableLayoutBinding;
import x1.MarketTargetWithSalesAndCollectionListItemBinding;
import x1.NotificationListFragmentBinding;
import x1.OrderProductListItemBinding;
import x1.OrderSummaryByRetailerFragmentBinding;
import x1.OtpVerificationDialogFragmentBinding;
import x1.ProductOfferListContainerFragmentBinding;
import x1.RetailerOrderOfCollectorBySkuDialogFragmentBinding;
import x1.TaDaRequestListItemBinding;
import x1.MelveNorSummaryBinding;
import x1.BottomSheetDialogTopLayoutBinding;
import x1.CommonYearMonthFilterBottomSheetDialogFragmentBinding;
import x1.ImsDetailsProductItemLayoutBinding;
import x1.ImsEditFragmentBinding;
import x1.ActivityViewCustomerLocationBinding;
import x1.RoutePlanMonthlyFragmentBinding;
import x1.RtmOrderDetailsProductListItemBinding;
import x1.SiteDetailsFragmentBinding;
import x1.TodaysTaskZaltaRoItemBinding;
import x1.UserSalesAndCollectionReportListItemBinding;
import x1.ClientOrderAddFragmentBinding;
import x1.AssetListItemBinding;
import x1.DashboardV2FilterDialogFragmentBinding;
import x1.FilterSpinnerLayoutBinding;
import x1.FridgeListItemBinding;
import x1.ImsSummaryListItemBinding;
import x1.KpiThreeColumnTableLayoutBinding;
import x1.MemoProgressIndicatorBinding;
import x1.OrderAmountByProductDialogFragmentBinding;
import x1.OrderProductSummaryItemBinding;
import x1.OrderSummaryByUserFragmentBinding;
import x1.PendingCustomerListFragmentBinding;
import x1.ProductOfferListContainerItemBinding;
import x1.RetailerOrderOfCollectorBySkuDialogListItemBinding;
import x1.TargetAndAchievementBarChartItemLayoutBinding;
import x1.MelveNorSummaryDetailsFragmentBinding;
import x1.BrandWiseImsSummaryListItemBinding;
import x1.CustomerDetailsQrCodePdfPreviewFragmentBinding;
import x1.AfmBrandWiseSummaryListItemBinding;
import x1.RoutePlanMonthlyListItemBinding;
import x1.RtmOrderEditFragmentBinding;
import x1.SiteLayoutBinding;
import x1.BelleLioClaimAddFragmentBinding;
import x1.UserVisitOrderInvoiceKpiReportItemBinding;
import x1.ClientOrderAddFragmentItemBinding;
import x1.AttendanceAddFragmentBinding;
import x1.DashboardV2FragmentBinding;
import x1.FilterStatusLayoutBinding;
import x1.FridgeProductItemLayoutBinding;
import x1.ImsSummaryOfUserWiseSkuDialogFragmentBinding;
import x1.MapFragmentBinding;
import x1.MovementAddFragmentBinding;
import x1.OrderAmountByProductDialogListItemBinding;
import x1.OrderReturnProductListItemBinding;
import x1.OrderSummaryByUserListItemBinding;
import x1.PendingCustomerListItemBinding;
import x1.ProductOfferListDialogFragmentBinding;
import x1.RetailerOrderSummaryByBrandFragmentBinding;
import x1.MelveNorDetailsFilterDialogFragmentBinding;
import x1.MelveNorSummaryItemBinding;
import x1.BreadCrumbListItemBinding;
import x1.CustomerInvoiceAddFragmentBinding;
import x1.ImsEditProductItemLayoutBinding;
import x1.RtmInvoiceAddFragmentBinding;
import x1.RtmOrderFilterDialogFragmentBinding;
import x1.SiteListFilterDialogFragmentBinding;
import x1.BelleLioClaimListFilterDialogFragmentBinding;
import x1.ViewUserAttendanceLocationFragmentBinding;
import x1.ClientOrderPreviewDialogFragmentBinding;
import x1.AvailableBluetoothDeviceDialogFragmentBinding;
import x1.DashboardV2TabFragmentBinding;
import x1.FilterTopLayoutBinding;
import x1.FridgeStockSurveyAddFragmentBinding;
import x1.ImsSummaryOfUserWiseSkuDialogItemBinding;
import x1.MarketCustomerCountLayoutBinding;
import x1.MovementListFilterFragmentBinding;
import x1.OrderDetailsCampaignListItemBinding;
import x1.OrderSummaryByBrandItemBinding;
import x1.OrderSummaryItemBinding;
import x1.PjpAddBottomSheetDialogFragmentBinding;
import x1.ProductSelectionDialogFragmentBinding;
import x1.RetailerOrderSummaryByProductFragmentBinding;
import x1.TargetAndAchievementListFragmentBinding;
import x1.CartDetailsCampaignListItemBinding;
import x1.CustomerInvoiceDetailsProductItemBinding;
import x1.ImsListFilterFragmentBinding;
import x1.RtmInvoiceAddProductItemBinding;
import x1.RtmOrderProductDetailsFragmentBinding;
import x1.SiteListFragmentBinding;
import x1.TeamProgressSummaryBinding;
import x1.BelleLioClaimListFragmentBinding;
import x1.ViewUserJobLocationFragmentBinding;
import x1.ClientOrderProductItemBinding;
import x1.AvailableBluetoothDeviceDialogListItemBinding;
import x1.DateLayoutBinding;
import x1.FridgeStockSurveyDetailsFragmentBinding;
import x1.ImsTabHolderFragmentBinding;
import x1.MarketFragmentBinding;
import x1.AfmOrderSummaryFragmentBinding;
import x1.MovementListFragmentBinding;
import x1.OrderDetailsFragmentBinding;
import x1.OrderSummaryByCollectorFragmentBinding;
import x1.OrderVsDeliveryByBrandFragmentBinding;
import x1.PjpMonthlyZaltaRoFilterDialogFragmentBinding;
import x1.ProductSelectionDialogListItemBinding;
import x1.RetailerReturnAddFragmentBinding;
import x1.TargetAndAchievementListItemBinding;
import x1.CartDetailsFragmentBinding;
import x1.CustomerInvoiceListItemBinding;
import x1.ForecastListFragmentBinding;
import x1.ImsListFragmentBinding;
import x1.RtmInvoiceDetailsCampaignListItemBinding;
import x1.RtmOrderProductListForEditFragmentBinding;
import x1.SiteListItemBinding;
import x1.TestBinding;
import x1.BelleLioClaimListItemBinding;
import x1.ClientOrderProductListFragmentBinding;
import x1.BankListFragmentBinding;
import x1.DemandAddListItemBinding;
import x1.InvoiceSummaryByCustomerFragmentBinding;
import x1.MarketLevelAndMarketInfoLayoutBinding;
import x1.AfmOrderSummaryListItemBinding;
import x1.MovementListItemBinding;
import x1.OrderDetailsInvoiceSectionItemBinding;
import x1.OrderSummaryByCustomerFragmentBinding;
import x1.OrderVsDeliveryBySkuFragmentBinding;
import x1.PjpMonthlyZaltaRoFragmentBinding;
import x1.ProfileInfoFragmentBinding;
import x1.RetailerReturnAddProductItemBinding;
import x1.TargetAndAchievementOptionFragmentBinding;
import x1.CartDetailsFragmentItemBinding;
import x1.CustomerInvoicePreviewDialogFragmentBinding;
import x1.ForecastListItemBinding;
import x1.FridgeStockSurveyListItemBinding;
import x1.ImsListItemBinding;
import x1.RtmInvoiceDetailsFragmentBinding;
import x1.RtmOrderProductListFragmentBinding;
import x1.SiteManageFragmentBinding;
import x1.TextInputLayoutBinding;
import x1.TrainingDetailsFragmentBinding;
import x1.ClientPasticsDialogItemBinding;
import x1.BankListItemBinding;
import x1.DemandAddListTitleBinding;
import x1.InvoiceSummaryByCustomerListItemBinding;
import x1.MarketProductTargetAchievementListFragmentBinding;
import x1.MultipleInvoiceSubmitDialogFragmentBinding;
import x1.OrderDetailsItemBinding;
import x1.OrderSummaryByCustomerListItemBinding;
import x1.OrderVsDeliveryByUserDetailsDialogFragmentBinding;
import x1.PjpMonthlyZaltaRoItemBinding;
import x1.ProgressIndicatorItemBinding;
import x1.RetailerReturnDetailsFragmentBinding;
import x1.TargetAndAchievementSubListItemBinding;
import x1.ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding;
import x1.ZeroInvoicedCustomerListItemBinding;
import x1.CartDialogListItemBinding;
import x1.CustomerInvoicePreviewProductListItemBinding;
import x1.FragmentCustomerInvoiceDetailsBinding;
import x1.FridgeSurveyBarcodeScannerActivityBinding;
import x1.ImsSummaryByCategoryFragmentBinding;
import x1.RtmInvoiceDetailsProductItemBinding;
import x1.RtmOrderProductListItemForEditBinding;
import x1.SiteUpdateLocationFragmentBinding;
import x1.TextLayoutBinding;
import x1.TrainingActivityListItemBinding;

/**
 * Subclass of the library's DataBinderMapper, which the data binding runtime asks for bindings. It
 * holds only static final data, so every instance answers identically and no setup call is needed
 * before either getDataBinder overload is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder reads 0 as "layout not ours", so a constant with value 0 could never
     * reach its switch case. Every later constant must also stay above 0 for the same reason.
     */
    private static final int LAYOUT_ACTIVITYBARCODESCANNERNEW = 1;

    /**
     * The values rise by exactly one per constant with no gaps, from 1 here to 317 at the end.
     * They follow the alphabetical order of the layout resource names, not of the constant names.
     * A new layout can be appended as 318 or slotted in by renumbering every later constant.
     * Either way, its put in the static block and its switch case must use this same constant.
     */
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

    /**
     * The seven activity_ resource names sort first, so they take 1 to 7. The constant names drop
     * the underscores but keep the resource words in the same order. For example,
     * activity_invoice_summary becomes LAYOUT_ACTIVITYINVOICESUMMARY with value 3.
     */
    private static final int LAYOUT_ACTIVITYINVOICESUMMARY = 3;

    private static final int LAYOUT_ACTIVITYNOTICEDETAILS = 4;

    private static final int LAYOUT_ACTIVITYNOTICELIST = 5;

    private static final int LAYOUT_ACTIVITYORDERSUMMARY = 6;

    /**
     * Value 7 closes the activity_ group. The four afm_ resources that sort next take 8 to 11, and
     * their tags and binding class names share the Afm prefix.
     */
    private static final int LAYOUT_ACTIVITYVIEWCUSTOMERLOCATION = 7;

    private static final int LAYOUT_AFMBRANDWISESUMMARYLISTITEM = 8;

    private static final int LAYOUT_AFMORDERSUMMARYFRAGMENT = 9;

    private static final int LAYOUT_AFMORDERSUMMARYLISTITEM = 10;

    private static final int LAYOUT_AFMORDERTABHOLDERFRAGMENT = 11;

    /**
     * Values 12 to 27 carry CLIENT constant names, yet they sit between the afm_ group (8–11) and
     * the alert entry (28). Their paired resource names begin with a prefix that sorts there, and
     * that prefix also starts their tag strings. Lookups and tag checks depend only on the pairing
     * written in the static block and the switch, never on the constant name matching the resource
     * name.
     */
    private static final int LAYOUT_CLIENTFLOURORDERADDFRAGMENT = 12;

    /**
     * The spelling FRAGMNET matches the spelling of the paired resource name and of the tag string
     * in its case. Renaming any one of the three alone would either stop compiling or make every
     * view of this layout fail the tag check.
     */
    private static final int LAYOUT_CLIENTFLOURORDERADDFRAGMNETITEM = 13;

    private static final int LAYOUT_CLIENTFLOURORDERDETAILSFRAGMENT = 14;

    private static final int LAYOUT_CLIENTFLOURORDERLISTITEMLAYOUT = 15;

    private static final int LAYOUT_CLIENTFLOURORDERPRODUCTLISTFRAGMENT = 16;

    private static final int LAYOUT_CLIENTFLOURORDERPRODUCTLISTITEM = 17;

    private static final int LAYOUT_CLIENTFLOURPREVIEWDIALOGFRAGMENT = 18;

    /**
     * Values 19 to 23 are the plain order group, while 12 to 18 are the flour order group. Both
     * use add, preview and product list layouts. Each has its own number and tag, so a view from
     * one group never passes the other group's check.
     */
    private static final int LAYOUT_CLIENTORDERADDFRAGMENT = 19;

    private static final int LAYOUT_CLIENTORDERADDFRAGMENTITEM = 20;

    private static final int LAYOUT_CLIENTORDERPREVIEWDIALOGFRAGMENT = 21;

    private static final int LAYOUT_CLIENTORDERPRODUCTITEM = 22;

    private static final int LAYOUT_CLIENTORDERPRODUCTLISTFRAGMENT = 23;

    /**
     * PASTICS is spelled as in the paired resource name and its tag. The three constants that
     * follow use PLASTICS, so a text search for one spelling will not find the other.
     */
    private static final int LAYOUT_CLIENTPASTICSDIALOGITEM = 24;

    private static final int LAYOUT_CLIENTPLASTICSORDERDETAILSFRAGMENT = 25;

    private static final int LAYOUT_CLIENTPLASTICSORDERLISTITEMLAYOUT = 26;

    /**
     * Value 27 ends the CLIENT block. Alphabetical numbering by resource name carries straight on
     * with the alert entry, which is why the ALERT constant is 28 rather than near the start.
     */
    private static final int LAYOUT_CLIENTPLASTICSPRODUCTFILTERDIALOGFRAGMENT = 27;

    private static final int LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR = 28;

    private static final int LAYOUT_APPROVELAYOUT = 29;

    private static final int LAYOUT_ARROWMENULISTITEM = 30;

    private static final int LAYOUT_ASSETLISTITEM = 31;

    private static final int LAYOUT_ATTENDANCEADDFRAGMENT = 32;

    /**
     * The Bluetooth device dialog and its list item take consecutive numbers 33 and 34. They are
     * separate layouts with separate tags, so each dialog row and the dialog root is checked
     * against its own string.
     */
    private static final int LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGFRAGMENT = 33;

    private static final int LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGLISTITEM = 34;

    private static final int LAYOUT_BANKLISTFRAGMENT = 35;

    private static final int LAYOUT_BANKLISTITEM = 36;

    private static final int LAYOUT_BARCHARTDASHBOARDLAYOUT = 37;

    private static final int LAYOUT_BARCHARTITEMLAYOUT = 38;

    /**
     * barcode_scan_layout is 39 and barcode_scanner_new_activity is 40.
     * activity_barcode_scanner_new uses almost the same words and is 1. The three tags differ, so
     * a view inflated from one of these layouts only passes its own case.
     */
    private static final int LAYOUT_BARCODESCANLAYOUT = 39;

    private static final int LAYOUT_BARCODESCANNERNEWACTIVITY = 40;

    private static final int LAYOUT_BOOLEANINPUTLAYOUT = 41;

    private static final int LAYOUT_BOOLEANLAYOUT = 42;

    private static final int LAYOUT_BOTTOMSHEETDIALOGTOPLAYOUT = 43;

    private static final int LAYOUT_BRANDWISEIMSSUMMARYLISTITEM = 44;

    private static final int LAYOUT_BREADCRUMBLISTITEM = 45;

    /**
     * The seven cart_ layouts take 46 to 52 in name order. cart_details_fragment (47) and
     * cart_details_fragment_item (48) share a prefix, but the tag check is a whole-string
     * comparison, so neither accepts the other's view.
     */
    private static final int LAYOUT_CARTDETAILSCAMPAIGNLISTITEM = 46;

    private static final int LAYOUT_CARTDETAILSFRAGMENT = 47;

    private static final int LAYOUT_CARTDETAILSFRAGMENTITEM = 48;

    private static final int LAYOUT_CARTDIALOGLISTITEM = 49;

    private static final int LAYOUT_CARTFILTERDIALOGFRAGMENT = 50;

    private static final int LAYOUT_CARTPRODUCTFRAGMENT = 51;

    private static final int LAYOUT_CARTPRODUCTITEM = 52;

    private static final int LAYOUT_CIRCULARPROGRESSINDICATORLAYOUT = 53;

    private static final int LAYOUT_COMMONDIALOGFRAGMENT = 54;

    private static final int LAYOUT_COMMONDIALOGLISTITEM = 55;

    /**
     * The longest names still follow the same rule: the resource name, minus underscores and
     * upper-cased, becomes the constant name. This one,
     * common_year_month_filter_bottom_sheet_dialog_fragment, gets 56.
     */
    private static final int LAYOUT_COMMONYEARMONTHFILTERBOTTOMSHEETDIALOGFRAGMENT = 56;

    private static final int LAYOUT_CUSTOMERDETAILSQRCODEPDFPREVIEWFRAGMENT = 57;

    private static final int LAYOUT_CUSTOMERINVOICEADDFRAGMENT = 58;

    private static final int LAYOUT_CUSTOMERINVOICEDETAILSPRODUCTITEM = 59;

    private static final int LAYOUT_CUSTOMERINVOICELISTITEM = 60;

    private static final int LAYOUT_CUSTOMERINVOICEPREVIEWDIALOGFRAGMENT = 61;

    private static final int LAYOUT_CUSTOMERINVOICEPREVIEWPRODUCTLISTITEM = 62;

    private static final int LAYOUT_CUSTOMERTYPECOUNTITEMLAYOUT = 63;

    private static final int LAYOUT_DASHBOARDDISTRIBUTORLISTITEM = 64;

    private static final int LAYOUT_DASHBOARDMARKETGRIDITEM = 65;

    private static final int LAYOUT_DASHBOARDREPORTFRAGMENT = 66;

    private static final int LAYOUT_DASHBOARDRETAILERTYPEGRIDITEM = 67;

    /**
     * The three dashboard_v2 layouts take 68 to 70. Their constant names drop the underscore
     * before v2 as well, so DASHBOARDV2 is how they appear in searches.
     */
    private static final int LAYOUT_DASHBOARDV2FILTERDIALOGFRAGMENT = 68;

    private static final int LAYOUT_DASHBOARDV2FRAGMENT = 69;

    private static final int LAYOUT_DASHBOARDV2TABFRAGMENT = 70;

    private static final int LAYOUT_DATELAYOUT = 71;

    private static final int LAYOUT_DEMANDADDLISTITEM = 72;

    /**
     * demand_add_list_item (72) and demand_add_list_title (73) are both rows of the demand add
     * screen. They are checked separately, so an adapter must inflate the matching resource for
     * each row type before asking for a binding.
     */
    private static final int LAYOUT_DEMANDADDLISTTITLE = 73;

    private static final int LAYOUT_DISTRIBUTORDETAILSQRCODEPDFPREVIEWFRAGMENT = 74;

    private static final int LAYOUT_FIELDFORCELISTFRAGMENT = 75;

    private static final int LAYOUT_FIELDFORCELISTITEM = 76;

    private static final int LAYOUT_FILEDISPLAYLAYOUT = 77;

    private static final int LAYOUT_FILELAYOUT = 78;

    private static final int LAYOUT_FILTERDATERANGELAYOUT = 79;

    private static final int LAYOUT_FILTERMONTHYEARLAYOUT = 80;

    private static final int LAYOUT_FILTERSPINNERLAYOUT = 81;

    private static final int LAYOUT_FILTERSTATUSLAYOUT = 82;

    private static final int LAYOUT_FILTERTOPLAYOUT = 83;

    private static final int LAYOUT_FORECASTLISTFRAGMENT = 84;

    private static final int LAYOUT_FORECASTLISTITEM = 85;

    /**
     * fragment_ resources sort under F, after forecast_, rather than being grouped with the other
     * fragments. 86 to 89 is therefore the only place where the word fragment leads a constant
     * name.
     */
    private static final int LAYOUT_FRAGMENTCUSTOMERINVOICEDETAILS = 86;

    private static final int LAYOUT_FRAGMENTCUSTOMERINVOICELISTFILTER = 87;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 88;

    private static final int LAYOUT_FRAGMENTDASHBOARDTOPINFO = 89;

    private static final int LAYOUT_FRIDGEADDFRAGMENT = 90;

    private static final int LAYOUT_FRIDGEIMAGEEDITFRAGMENT = 91;

    private static final int LAYOUT_FRIDGELISTFRAGMENT = 92;

    private static final int LAYOUT_FRIDGELISTITEM = 93;

    private static final int LAYOUT_FRIDGEPRODUCTITEMLAYOUT = 94;

    private static final int LAYOUT_FRIDGESTOCKSURVEYADDFRAGMENT = 95;

    private static final int LAYOUT_FRIDGESTOCKSURVEYDETAILSFRAGMENT = 96;

    private static final int LAYOUT_FRIDGESTOCKSURVEYLISTITEM = 97;

    /**
     * Value 98 belongs to the fridge survey scanner activity, the third scanner layout after 1 and
     * 40. Its binding class is FridgeSurveyBarcodeScannerActivityBinding, and its tag starts with
     * fridge_survey_barcode_scanner_activity.
     */
    private static final int LAYOUT_FRIDGESURVEYBARCODESCANNERACTIVITY = 98;

    private static final int LAYOUT_IMAGEADDLAYOUT = 99;

    private static final int LAYOUT_IMAGELAYOUT = 100;

    private static final int LAYOUT_IMSADDFRAGMENT = 101;

    private static final int LAYOUT_IMSADDPRODUCTITEMLAYOUT = 102;

    private static final int LAYOUT_IMSCOMMONFILTERDIALOGFRAGMENT = 103;

    private static final int LAYOUT_IMSDETAILSFRAGMENT = 104;

    /**
     * PRDOUCT matches the resource name and tag spelling, while the switch builds
     * ImsDetailsProductItemLayoutBinding with the usual spelling. Only the constant, the resource
     * id and the tag string must agree. The class name is free.
     */
    private static final int LAYOUT_IMSDETAILSPRDOUCTITEMLAYOUT = 105;

    private static final int LAYOUT_IMSEDITFRAGMENT = 106;

    private static final int LAYOUT_IMSEDITPRODUCTITEMLAYOUT = 107;

    private static final int LAYOUT_IMSLISTFILTERFRAGMENT = 108;

    private static final int LAYOUT_IMSLISTFRAGMENT = 109;

    private static final int LAYOUT_IMSLISTITEM = 110;

    private static final int LAYOUT_IMSSUMMARYBYCATEGORYFRAGMENT = 111;

    private static final int LAYOUT_IMSSUMMARYBYCATEGORYITEM = 112;

    private static final int LAYOUT_IMSSUMMARYBYSKUFRAGMENT = 113;

    private static final int LAYOUT_IMSSUMMARYBYSKUITEM = 114;

    private static final int LAYOUT_IMSSUMMARYBYUSERFRAGMENT = 115;

    private static final int LAYOUT_IMSSUMMARYBYUSERITEM = 116;

    private static final int LAYOUT_IMSSUMMARYFRAGMENT = 117;

    private static final int LAYOUT_IMSSUMMARYLISTITEM = 118;

    private static final int LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGFRAGMENT = 119;

    private static final int LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGITEM = 120;

    /**
     * The 21 ims_ layouts take 101 to 121. The tab holder at 121 sorts last because "tab" follows
     * "summary" alphabetically.
     */
    private static final int LAYOUT_IMSTABHOLDERFRAGMENT = 121;

    private static final int LAYOUT_INVOICESUMMARYBYCUSTOMERFRAGMENT = 122;

    private static final int LAYOUT_INVOICESUMMARYBYCUSTOMERLISTITEM = 123;

    private static final int LAYOUT_INVOICESUMMARYBYDEALERFRAGMENT = 124;

    private static final int LAYOUT_INVOICESUMMARYBYDEALERLISTITEM = 125;

    private static final int LAYOUT_INVOICESUMMARYBYDISTRIBUTORFRAGMENT = 126;

    private static final int LAYOUT_INVOICESUMMARYBYDISTRIBUTORLISTITEM = 127;

    private static final int LAYOUT_INVOICESUMMARYBYPRODUCTFRAGMENT = 128;

    private static final int LAYOUT_INVOICESUMMARYBYPRODUCTLISTITEM = 129;

    /**
     * The KPI table layouts are 130 for five columns and 131 for three. Order is by resource name,
     * and "five" sorts before "three".
     */
    private static final int LAYOUT_KPIFIVECOLUMNTABLELAYOUT = 130;

    private static final int LAYOUT_KPITHREECOLUMNTABLELAYOUT = 131;

    private static final int LAYOUT_MAPFRAGMENT = 132;

    private static final int LAYOUT_MARKETCUSTOMERCOUNTLAYOUT = 133;

    private static final int LAYOUT_MARKETFRAGMENT = 134;

    private static final int LAYOUT_MARKETLEVELANDMARKETINFOLAYOUT = 135;

    private static final int LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTFRAGMENT = 136;

    private static final int LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTITEM = 137;

    private static final int LAYOUT_MARKETSALESANDCOLLECTIONADDLISTITEM = 138;

    private static final int LAYOUT_MARKETTARGETACHIEVEMENTGRAPH = 139;

    private static final int LAYOUT_MARKETTARGETFRAGMENT = 140;

    private static final int LAYOUT_MARKETTARGETLISTITEM = 141;

    private static final int LAYOUT_MARKETTARGETWITHSALESANDCOLLECTIONLISTITEM = 142;

    private static final int LAYOUT_MEMOPROGRESSINDICATOR = 143;

    private static final int LAYOUT_MOVEMENTADDFRAGMENT = 144;

    private static final int LAYOUT_MOVEMENTLISTFILTERFRAGMENT = 145;

    private static final int LAYOUT_MOVEMENTLISTFRAGMENT = 146;

    private static final int LAYOUT_MOVEMENTLISTITEM = 147;

    private static final int LAYOUT_MULTIPLEINVOICESUBMITDIALOGFRAGMENT = 148;

    private static final int LAYOUT_MULTIPLEINVOICESUBMITDIALOGITEM = 149;

    /**
     * Three separate no-data layouts exist: no_data_layout here at 150, summary_no_data_layout at
     * 267 and todays_task_no_data_layout at 296. Each tag names its own resource, so they cannot
     * be swapped for one another when a binding is requested.
     */
    private static final int LAYOUT_NODATALAYOUT = 150;

    private static final int LAYOUT_NOTICEFILEDISPLAYLAYOUT = 151;

    private static final int LAYOUT_NOTICELISTFRAGMENT = 152;

    private static final int LAYOUT_NOTICELISTITEM = 153;

    private static final int LAYOUT_NOTIFICATIONHOLDERFRAGMENT = 154;

    private static final int LAYOUT_NOTIFICATIONLISTFRAGMENT = 155;

    private static final int LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGFRAGMENT = 156;

    private static final int LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGLISTITEM = 157;

    private static final int LAYOUT_ORDERDETAILSCAMPAIGNLISTITEM = 158;

    private static final int LAYOUT_ORDERDETAILSFRAGMENT = 159;

    private static final int LAYOUT_ORDERDETAILSINVOICESECTIONITEM = 160;

    /**
     * The order_details_ group runs from 158 to 163 and includes order_details_item (161) and
     * order_details_list_item (162). The two names differ only by the word list, and the exact tag
     * comparison is what keeps their bindings apart.
     */
    private static final int LAYOUT_ORDERDETAILSITEM = 161;

    private static final int LAYOUT_ORDERDETAILSLISTITEM = 162;

    private static final int LAYOUT_ORDERDETAILSPRODUCTLISTITEM = 163;

    private static final int LAYOUT_ORDEREDITFRAGMENT = 164;

    private static final int LAYOUT_ORDERFILTERDIALOGLISTITEM = 165;

    private static final int LAYOUT_ORDERPREVIEWDIALOGFRAGMENT = 166;

    private static final int LAYOUT_ORDERPRODUCTITEM = 167;

    private static final int LAYOUT_ORDERPRODUCTLISTITEM = 168;

    private static final int LAYOUT_ORDERPRODUCTSUMMARYITEM = 169;

    private static final int LAYOUT_ORDERRETURNPRODUCTLISTITEM = 170;

    private static final int LAYOUT_ORDERSUMMARYBYBRANDITEM = 171;

    private static final int LAYOUT_ORDERSUMMARYBYCOLLECTORFRAGMENT = 172;

    private static final int LAYOUT_ORDERSUMMARYBYCUSTOMERFRAGMENT = 173;

    private static final int LAYOUT_ORDERSUMMARYBYCUSTOMERLISTITEM = 174;

    private static final int LAYOUT_ORDERSUMMARYBYDEALERFRAGMENT = 175;

    private static final int LAYOUT_ORDERSUMMARYBYDEALERLISTITEM = 176;

    private static final int LAYOUT_ORDERSUMMARYBYDISTRIBUTORFRAGMENT = 177;

    private static final int LAYOUT_ORDERSUMMARYBYDISTRIBUTORLISTITEM = 178;

    private static final int LAYOUT_ORDERSUMMARYBYPRODUCTFRAGMENT = 179;

    private static final int LAYOUT_ORDERSUMMARYBYPRODUCTLISTITEM = 180;

    private static final int LAYOUT_ORDERSUMMARYBYRETAILERFRAGMENT = 181;

    private static final int LAYOUT_ORDERSUMMARYBYUSERFRAGMENT = 182;

    private static final int LAYOUT_ORDERSUMMARYBYUSERLISTITEM = 183;

    /**
     * order_summary_item is 184, after all the order_summary_by_ entries (171–183). "item" sorts
     * after "by_" in the resource names.
     */
    private static final int LAYOUT_ORDERSUMMARYITEM = 184;

    private static final int LAYOUT_ORDERVSDELIVERYBYBRANDFRAGMENT = 185;

    private static final int LAYOUT_ORDERVSDELIVERYBYSKUFRAGMENT = 186;

    private static final int LAYOUT_ORDERVSDELIVERYBYUSERDETAILSDIALOGFRAGMENT = 187;

    private static final int LAYOUT_ORDERVSDELIVERYBYUSERFILTERFRAGMENT = 188;

    private static final int LAYOUT_ORDERVSDELIVERYBYUSERFRAGMENT = 189;

    private static final int LAYOUT_ORDERVSDELIVERYCOMMONFILTERDIALOGFRAGMENT = 190;

    private static final int LAYOUT_ORDERVSDELIVERYLISTITEM = 191;

    private static final int LAYOUT_ORDERVSDELIVERYTABHOLDERFRAGMENT = 192;

    private static final int LAYOUT_ORDERVSDELIVERYUSERTABITEM = 193;

    private static final int LAYOUT_OTPVERIFICATIONDIALOGFRAGMENT = 194;

    private static final int LAYOUT_PENDINGCUSTOMERLISTFRAGMENT = 195;

    private static final int LAYOUT_PENDINGCUSTOMERLISTITEM = 196;

    private static final int LAYOUT_PJPADDBOTTOMSHEETDIALOGFRAGMENT = 197;

    /**
     * Values 198 to 200 pair pjp_monthly_tour_plan resources with binding classes named
     * PjpMonthlyZaltaRo. The constant and the tag follow the resource name, and the switch builds
     * the class by tag, so the class name does not need to follow the constant.
     */
    private static final int LAYOUT_PJPMONTHLYTOURPLANFILTERDIALOGFRAGMENT = 198;

    private static final int LAYOUT_PJPMONTHLYTOURPLANFRAGMENT = 199;

    private static final int LAYOUT_PJPMONTHLYTOURPLANITEM = 200;

    /**
     * Values 201 and 202 pair pjp_tour_plan resources with PjpZaltaRoAddFragmentBinding and
     * PjpZaltaRoDataItemBinding. They follow 200 because "tour" sorts after "monthly".
     */
    private static final int LAYOUT_PJPTOURPLANADDFRAGMENT = 201;

    private static final int LAYOUT_PJPTOURPLANDATAITEM = 202;

    private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 203;

    private static final int LAYOUT_PRODUCTLISTFRAGMENT = 204;

    private static final int LAYOUT_PRODUCTLISTITEM = 205;

    private static final int LAYOUT_PRODUCTOFFERDETAILSFRAGMENT = 206;

    private static final int LAYOUT_PRODUCTOFFERLISTCONTAINERFRAGMENT = 207;

    private static final int LAYOUT_PRODUCTOFFERLISTCONTAINERITEM = 208;

    private static final int LAYOUT_PRODUCTOFFERLISTDIALOGFRAGMENT = 209;

    private static final int LAYOUT_PRODUCTSELECTIONDIALOGFRAGMENT = 210;

    private static final int LAYOUT_PRODUCTSELECTIONDIALOGLISTITEM = 211;

    /**
     * profile_info_fragment (212) and progress_indicator_item (213) sort by their second letters
     * "of" versus "og". Both start with pro, and they are unrelated layouts.
     */
    private static final int LAYOUT_PROFILEINFOFRAGMENT = 212;

    private static final int LAYOUT_PROGRESSINDICATORITEM = 213;

    private static final int LAYOUT_PROJECTDEMANDLISTFILTERDIALOGFRAGMENT = 214;

    private static final int LAYOUT_PROJECTDEMANDLISTFRAGMENT = 215;

    private static final int LAYOUT_PROJECTDEMANDLISTITEM = 216;

    private static final int LAYOUT_PROJECTDEMANDMANAGEFRAGMENT = 217;

    private static final int LAYOUT_QRCODEGENERATORFRAGMENT = 218;

    private static final int LAYOUT_QRPRINTLAYOUT = 219;

    private static final int LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGFRAGMENT = 220;

    private static final int LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGLISTITEM = 221;

    private static final int LAYOUT_RETAILERORDERSUMMARYBYBRANDFRAGMENT = 222;

    private static final int LAYOUT_RETAILERORDERSUMMARYBYPRODUCTFRAGMENT = 223;

    private static final int LAYOUT_RETAILERRETURNADDFRAGMENT = 224;

    private static final int LAYOUT_RETAILERRETURNADDPRODUCTITEM = 225;

    private static final int LAYOUT_RETAILERRETURNDETAILSFRAGMENT = 226;

    private static final int LAYOUT_RETAILERRETURNDETAILSPRODUCTITEM = 227;

    private static final int LAYOUT_RETAILERRETURNEDITFRAGMENT = 228;

    private static final int LAYOUT_RETAILERRETURNEDITPRODUCTITEM = 229;

    private static final int LAYOUT_RETAILERRETURNLISTFILTERFRAGMENT = 230;

    private static final int LAYOUT_RETAILERRETURNLISTITEM = 231;

    private static final int LAYOUT_ROUTEPLANMONTHLYFILTERDIALOGFRAGMENT = 232;

    private static final int LAYOUT_ROUTEPLANMONTHLYFRAGMENT = 233;

    private static final int LAYOUT_ROUTEPLANMONTHLYLISTITEM = 234;

    private static final int LAYOUT_RTMINVOICEADDFRAGMENT = 235;

    private static final int LAYOUT_RTMINVOICEADDPRODUCTITEM = 236;

    private static final int LAYOUT_RTMINVOICEDETAILSCAMPAIGNLISTITEM = 237;

    private static final int LAYOUT_RTMINVOICEDETAILSFRAGMENT = 238;

    private static final int LAYOUT_RTMINVOICEDETAILSPRODUCTITEM = 239;

    private static final int LAYOUT_RTMINVOICEPREVIEWDIALOGFRAGMENT = 240;

    private static final int LAYOUT_RTMINVOICEPREVIEWPRODUCTLISTITEM = 241;

    private static final int LAYOUT_RTMINVOICEPRODUCTLISTFRAGMENT = 242;

    private static final int LAYOUT_RTMORDERADDFRAGMENT = 243;

    private static final int LAYOUT_RTMORDERDETAILSCAMPAIGNLISTITEM = 244;

    private static final int LAYOUT_RTMORDERDETAILSINVOICESECTION = 245;

    private static final int LAYOUT_RTMORDERDETAILSPRODUCTLISTITEM = 246;

    private static final int LAYOUT_RTMORDEREDITFRAGMENT = 247;

    private static final int LAYOUT_RTMORDERFILTERDIALOGFRAGMENT = 248;

    private static final int LAYOUT_RTMORDERPRODUCTDETAILSFRAGMENT = 249;

    private static final int LAYOUT_RTMORDERPRODUCTLISTFOREDITFRAGMENT = 250;

    private static final int LAYOUT_RTMORDERPRODUCTLISTFRAGMENT = 251;

    private static final int LAYOUT_RTMORDERPRODUCTLISTITEMFOREDIT = 252;

    /**
     * sales_target_fragment is 253, far from target_fragment at 280. Numbering follows each
     * resource's first word, so related screens can sit apart.
     */
    private static final int LAYOUT_SALESTARGETFRAGMENT = 253;

    private static final int LAYOUT_SERVICEINCOMEADDFRAGMENT = 254;

    private static final int LAYOUT_SERVICEINCOMELISTFILTERDIALOGFRAGMENT = 255;

    private static final int LAYOUT_SERVICEINCOMELISTFRAGMENT = 256;

    private static final int LAYOUT_SERVICEINCOMELISTITEM = 257;

    private static final int LAYOUT_SIMPLELISTITEM = 258;

    private static final int LAYOUT_SITEDETAILSFRAGMENT = 259;

    private static final int LAYOUT_SITELAYOUT = 260;

    private static final int LAYOUT_SITELISTFILTERDIALOGFRAGMENT = 261;

    private static final int LAYOUT_SITELISTFRAGMENT = 262;

    private static final int LAYOUT_SITELISTITEM = 263;

    private static final int LAYOUT_SITEMANAGEFRAGMENT = 264;

    private static final int LAYOUT_SITEUPDATELOCATIONFRAGMENT = 265;

    private static final int LAYOUT_SPINNERLAYOUT = 266;

    /**
     * summary_no_data_layout at 267 is the second of the three no-data layouts. It is placed by
     * the s in summary.
     */
    private static final int LAYOUT_SUMMARYNODATALAYOUT = 267;

    private static final int LAYOUT_SYNCLISTITEM = 268;

    private static final int LAYOUT_TACLAIMREQUESTDETAILSFRAGMENT = 269;

    private static final int LAYOUT_TADACLAIMFRAGMENT = 270;

    private static final int LAYOUT_TADAREQUESTLISTITEM = 271;

    private static final int LAYOUT_TARGETANDACHIEVEMENTBARCHARTITEMLAYOUT = 272;

    private static final int LAYOUT_TARGETANDACHIEVEMENTLISTFILTERDIALOGFRAGMENT = 273;

    private static final int LAYOUT_TARGETANDACHIEVEMENTLISTFRAGMENT = 274;

    private static final int LAYOUT_TARGETANDACHIEVEMENTLISTITEM = 275;

    private static final int LAYOUT_TARGETANDACHIEVEMENTOPTIONFRAGMENT = 276;

    private static final int LAYOUT_TARGETANDACHIEVEMENTSUBLISTITEM = 277;

    private static final int LAYOUT_TARGETANDACHIEVEMENTTABHOLDERFRAGMENT = 278;

    private static final int LAYOUT_TARGETFILTERDIALOGFRAGMENT = 279;

    private static final int LAYOUT_TARGETFRAGMENT = 280;

    private static final int LAYOUT_TARGETLISTITEM = 281;

    /**
     * team_fragment is 282. The team_presence entries come next at 283 to 286, and
     * team_progress_summary is 287, because "presence" sorts before "progress".
     */
    private static final int LAYOUT_TEAMFRAGMENT = 282;

    /**
     * Values 283 to 286 pair team_presence resources with binding classes named MelveNor. The
     * constants and tags keep the resource wording, so searching for the class name will not find
     * these constants.
     */
    private static final int LAYOUT_TEAMPRESENCEDETAILSFILTERDIALOGFRAGMENT = 283;

    private static final int LAYOUT_TEAMPRESENCESUMMARY = 284;

    private static final int LAYOUT_TEAMPRESENCESUMMARYDETAILSFRAGMENT = 285;

    private static final int LAYOUT_TEAMPRESENCESUMMARYITEM = 286;

    private static final int LAYOUT_TEAMPROGRESSSUMMARY = 287;

    /**
     * The layout named test has a full entry like any other. Its number, 288, falls between
     * team_progress_summary and text_input_layout by name order.
     */
    private static final int LAYOUT_TEST = 288;

    private static final int LAYOUT_TEXTINPUTLAYOUT = 289;

    private static final int LAYOUT_TEXTLAYOUT = 290;

    private static final int LAYOUT_TITLELISTLAYOUT = 291;

    private static final int LAYOUT_TITLEVALUELAYOUT = 292;

    private static final int LAYOUT_TODAYSPJPFRAGMENT = 293;

    private static final int LAYOUT_TODAYSTASKDETAILSFRAGMENT = 294;

    private static final int LAYOUT_TODAYSTASKFRAGMENT = 295;

    /**
     * todays_task_no_data_layout is 296, the third no-data layout. todays_task_tour_plan_item
     * follows at 297 by name order.
     */
    private static final int LAYOUT_TODAYSTASKNODATALAYOUT = 296;

    /**
     * Value 297 pairs the todays_task tour plan row with TodaysTaskZaltaRoItemBinding. As with
     * 198–202, the class name differs from the resource wording kept in the constant and tag.
     */
    private static final int LAYOUT_TODAYSTASKTOURPLANITEM = 297;

    /**
     * Values 298 to 301 pair tour_allowance_claim resources with BelleLioClaim binding classes.
     * They sort after todays_ and before training_, so the constant's position follows the
     * resource, not the class.
     */
    private static final int LAYOUT_TOURALLOWANCECLAIMADDFRAGMENT = 298;

    private static final int LAYOUT_TOURALLOWANCECLAIMLISTFILTERDIALOGFRAGMENT = 299;

    private static final int LAYOUT_TOURALLOWANCECLAIMLISTFRAGMENT = 300;

    private static final int LAYOUT_TOURALLOWANCECLAIMLISTITEM = 301;

    private static final int LAYOUT_TRAININGACTIVITYLISTITEM = 302;

    private static final int LAYOUT_TRAININGDETAILSFRAGMENT = 303;

    private static final int LAYOUT_TRAININGLISTFRAGMENT = 304;

    private static final int LAYOUT_TRAININGLISTITEM = 305;

    private static final int LAYOUT_UPDATEATTENDANCELOCATIONFRAGMENT = 306;

    private static final int LAYOUT_USERKPIFILTERFRAGMENT = 307;

    private static final int LAYOUT_USERKPIFRAGMENT = 308;

    private static final int LAYOUT_USERSALESANDCOLLECTIONREPORTLISTFRAGMENT = 309;

    private static final int LAYOUT_USERSALESANDCOLLECTIONREPORTLISTITEM = 310;

    private static final int LAYOUT_USERVISITORDERINVOICEKPIREPORTITEM = 311;

    private static final int LAYOUT_VIEWUSERATTENDANCELOCATIONFRAGMENT = 312;

    private static final int LAYOUT_VIEWUSERJOBLOCATIONFRAGMENT = 313;

    /**
     * This is the longest constant name. Its resource,
     * zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment, sorts before
     * zero_invoiced_customer_list_item because "b" precedes "i".
     */
    private static final int LAYOUT_ZEROINVOICEDCUSTOMERLISTBOTTOMSHEETFILTERDIALOGFRAGMENT = 314;

    private static final int LAYOUT_ZEROINVOICEDCUSTOMERLISTITEM = 315;

    private static final int LAYOUT_ZEROSALESCUSTOMERINFOLISTFRAGMENT = 316;

    /**
     * 317 is the highest value. It equals both the number of constants and the initial capacity
     * given to INTERNAL_LAYOUT_ID_LOOKUP, so every entry fits the starting arrays. If a layout is
     * added, raising that capacity too avoids a resize during class setup, though put grows the
     * arrays itself if the capacity is left alone.
     */
    private static final int LAYOUT_ZEROSALESCUSTOMERINFOLISTITEM = 317;

    // Maps layout resource ids to the local layout numbers above.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(317);

    static {
        // Each put stores the app's R.layout id as the key and the local number as the value.
        // SparseIntArray keeps keys sorted and finds them by binary search, so a lookup among 317
        // keys takes about nine comparisons. This block runs once, when the class is first
        // initialized, before either getDataBinder overload can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_barcode_scanner_new, LAYOUT_ACTIVITYBARCODESCANNERNEW);
        // Keys are R.layout ids, which are distinct per resource. Had two puts used the same key,
        // the later put would replace the earlier value and the first layout's case would become
        // unreachable. Each line pairs a different resource with a different constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_invoice_summary, LAYOUT_ACTIVITYINVOICESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_notice_details, LAYOUT_ACTIVITYNOTICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.activity_view_customer_location, LAYOUT_ACTIVITYVIEWCUSTOMERLOCATION);
        // The afm_ group starts here at value 8. A view inflated from
        // afm_brand_wise_summary_list_item and passed with this key resolves to 8, which selects
        // the AfmBrandWiseSummaryListItemBinding case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.afm_brand_wise_summary_list_item, LAYOUT_AFMBRANDWISESUMMARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.afm_order_summary_fragment, LAYOUT_AFMORDERSUMMARYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.afm_order_summary_list_item, LAYOUT_AFMORDERSUMMARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.afm_order_tab_holder_fragment, LAYOUT_AFMORDERTABHOLDERFRAGMENT);
        // The sixteen puts from here to the CLIENT filter dialog use resource names whose prefix
        // differs from the CLIENT constant names. The key is the resource id and the value is the
        // constant, so the name mismatch has no effect on lookup. This line stores value 12.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_add_fragment, LAYOUT_CLIENTFLOURORDERADDFRAGMENT);
        // The key's spelling, fragmnet, matches the constant's. The R field must exist under
        // exactly this name for the class to compile, so the resource file and this line change
        // together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_add_fragmnet_item, LAYOUT_CLIENTFLOURORDERADDFRAGMNETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_details_fragment, LAYOUT_CLIENTFLOURORDERDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_list_item_layout, LAYOUT_CLIENTFLOURORDERLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_product_list_fragment, LAYOUT_CLIENTFLOURORDERPRODUCTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_order_product_list_item, LAYOUT_CLIENTFLOURORDERPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_flour_preview_dialog_fragment, LAYOUT_CLIENTFLOURPREVIEWDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_order_add_fragment, LAYOUT_CLIENTORDERADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_order_add_fragment_item, LAYOUT_CLIENTORDERADDFRAGMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_order_preview_dialog_fragment, LAYOUT_CLIENTORDERPREVIEWDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_order_product_item, LAYOUT_CLIENTORDERPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_order_product_list_fragment, LAYOUT_CLIENTORDERPRODUCTLISTFRAGMENT);
        // This key is spelled pastics, like its constant (24). The keys on the next three lines
        // are spelled plastics, and their constants keep that spelling too.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_pastics_dialog_item, LAYOUT_CLIENTPASTICSDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_plastics_order_details_fragment, LAYOUT_CLIENTPLASTICSORDERDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_plastics_order_list_item_layout, LAYOUT_CLIENTPLASTICSORDERLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.akij_plastics_product_filter_dialog_fragment, LAYOUT_CLIENTPLASTICSPRODUCTFILTERDIALOGFRAGMENT);
        // Alphabetical order resumes with the alert layout at 28. The puts follow the constants'
        // order line for line, so put number n stores the constant whose value is n.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.alert_dialogue_with_progress_bar, LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.approve_layout, LAYOUT_APPROVELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.arrow_menu_list_item, LAYOUT_ARROWMENULISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.asset_list_item, LAYOUT_ASSETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.attendance_add_fragment, LAYOUT_ATTENDANCEADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.available_bluetooth_device_dialog_fragment, LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.available_bluetooth_device_dialog_list_item, LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bank_list_fragment, LAYOUT_BANKLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bank_list_item, LAYOUT_BANKLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bar_chart_dashboard_layout, LAYOUT_BARCHARTDASHBOARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bar_chart_item_layout, LAYOUT_BARCHARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.barcode_scan_layout, LAYOUT_BARCODESCANLAYOUT);
        // barcode_scanner_new_activity maps to 40 while activity_barcode_scanner_new at the top
        // maps to 1. Both keys exist, so each scanner layout reaches its own case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.barcode_scanner_new_activity, LAYOUT_BARCODESCANNERNEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.boolean_input_layout, LAYOUT_BOOLEANINPUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.boolean_layout, LAYOUT_BOOLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bottom_sheet_dialog_top_layout, LAYOUT_BOTTOMSHEETDIALOGTOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.brand_wise_ims_summary_list_item, LAYOUT_BRANDWISEIMSSUMMARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.bread_crumb_list_item, LAYOUT_BREADCRUMBLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_details_campaign_list_item, LAYOUT_CARTDETAILSCAMPAIGNLISTITEM);
        // cart_details_fragment maps to 47 and the next line's cart_details_fragment_item maps to
        // 48. The keys are separate R fields, so a shared name prefix cannot make one layout
        // resolve to the other's number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_details_fragment, LAYOUT_CARTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_details_fragment_item, LAYOUT_CARTDETAILSFRAGMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_dialog_list_item, LAYOUT_CARTDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_filter_dialog_fragment, LAYOUT_CARTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_product_fragment, LAYOUT_CARTPRODUCTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.cart_product_item, LAYOUT_CARTPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.circular_progress_indicator_layout, LAYOUT_CIRCULARPROGRESSINDICATORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.common_dialog_list_item, LAYOUT_COMMONDIALOGLISTITEM);
        // A layout id such as this one reaches getDataBinder as 56. The case there accepts only
        // "layout/common_year_month_filter_bottom_sheet_dialog_fragment_0" as the root tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.common_year_month_filter_bottom_sheet_dialog_fragment, LAYOUT_COMMONYEARMONTHFILTERBOTTOMSHEETDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_details_qr_code_pdf_preview_fragment, LAYOUT_CUSTOMERDETAILSQRCODEPDFPREVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_invoice_add_fragment, LAYOUT_CUSTOMERINVOICEADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_invoice_details_product_item, LAYOUT_CUSTOMERINVOICEDETAILSPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_invoice_list_item, LAYOUT_CUSTOMERINVOICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_invoice_preview_dialog_fragment, LAYOUT_CUSTOMERINVOICEPREVIEWDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_invoice_preview_product_list_item, LAYOUT_CUSTOMERINVOICEPREVIEWPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.customer_type_count_item_layout, LAYOUT_CUSTOMERTYPECOUNTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_distributor_list_item, LAYOUT_DASHBOARDDISTRIBUTORLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_market_grid_item, LAYOUT_DASHBOARDMARKETGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_report_fragment, LAYOUT_DASHBOARDREPORTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_retailer_type_grid_item, LAYOUT_DASHBOARDRETAILERTYPEGRIDITEM);
        // The three dashboard_v2 keys map to 68, 69 and 70. A filter dialog, the main fragment and
        // a tab each need their own entry, because a binding is requested per inflated layout, not
        // per screen.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_v2_filter_dialog_fragment, LAYOUT_DASHBOARDV2FILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_v2_fragment, LAYOUT_DASHBOARDV2FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.dashboard_v2_tab_fragment, LAYOUT_DASHBOARDV2TABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.date_layout, LAYOUT_DATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.demand_add_list_item, LAYOUT_DEMANDADDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.demand_add_list_title, LAYOUT_DEMANDADDLISTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.distributor_details_qr_code_pdf_preview_fragment, LAYOUT_DISTRIBUTORDETAILSQRCODEPDFPREVIEWFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.field_force_list_fragment, LAYOUT_FIELDFORCELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.field_force_list_item, LAYOUT_FIELDFORCELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.file_display_layout, LAYOUT_FILEDISPLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.file_layout, LAYOUT_FILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.filter_date_range_layout, LAYOUT_FILTERDATERANGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.filter_month_year_layout, LAYOUT_FILTERMONTHYEARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.filter_spinner_layout, LAYOUT_FILTERSPINNERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.filter_status_layout, LAYOUT_FILTERSTATUSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.filter_top_layout, LAYOUT_FILTERTOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.forecast_list_fragment, LAYOUT_FORECASTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.forecast_list_item, LAYOUT_FORECASTLISTITEM);
        // fragment_customer_invoice_details maps to 86. It is the customer invoice details screen
        // even though the other customer_invoice_ layouts sit at 58 to 62. Placement follows the
        // leading word of each resource name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fragment_customer_invoice_details, LAYOUT_FRAGMENTCUSTOMERINVOICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fragment_customer_invoice_list_filter, LAYOUT_FRAGMENTCUSTOMERINVOICELISTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fragment_dashboard_top_info, LAYOUT_FRAGMENTDASHBOARDTOPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_add_fragment, LAYOUT_FRIDGEADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_image_edit_fragment, LAYOUT_FRIDGEIMAGEEDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_list_fragment, LAYOUT_FRIDGELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_list_item, LAYOUT_FRIDGELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_product_item_layout, LAYOUT_FRIDGEPRODUCTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_stock_survey_add_fragment, LAYOUT_FRIDGESTOCKSURVEYADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_stock_survey_details_fragment, LAYOUT_FRIDGESTOCKSURVEYDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_stock_survey_list_item, LAYOUT_FRIDGESTOCKSURVEYLISTITEM);
        // The fridge survey scanner activity maps to 98. It is the last of the fridge_ keys, which
        // run from 90.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.fridge_survey_barcode_scanner_activity, LAYOUT_FRIDGESURVEYBARCODESCANNERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.image_add_layout, LAYOUT_IMAGEADDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.image_layout, LAYOUT_IMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_add_fragment, LAYOUT_IMSADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_add_product_item_layout, LAYOUT_IMSADDPRODUCTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_common_filter_dialog_fragment, LAYOUT_IMSCOMMONFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_details_fragment, LAYOUT_IMSDETAILSFRAGMENT);
        // The key's spelling, prdouct, must match the R field for this line to compile. The value
        // 105 leads to a case that builds ImsDetailsProductItemLayoutBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_details_prdouct_item_layout, LAYOUT_IMSDETAILSPRDOUCTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_edit_fragment, LAYOUT_IMSEDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_edit_product_item_layout, LAYOUT_IMSEDITPRODUCTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_list_filter_fragment, LAYOUT_IMSLISTFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_list_fragment, LAYOUT_IMSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_list_item, LAYOUT_IMSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_category_fragment, LAYOUT_IMSSUMMARYBYCATEGORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_category_item, LAYOUT_IMSSUMMARYBYCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_sku_fragment, LAYOUT_IMSSUMMARYBYSKUFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_sku_item, LAYOUT_IMSSUMMARYBYSKUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_user_fragment, LAYOUT_IMSSUMMARYBYUSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_by_user_item, LAYOUT_IMSSUMMARYBYUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_fragment, LAYOUT_IMSSUMMARYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_list_item, LAYOUT_IMSSUMMARYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_of_user_wise_sku_dialog_fragment, LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_summary_of_user_wise_sku_dialog_item, LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ims_tab_holder_fragment, LAYOUT_IMSTABHOLDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_customer_fragment, LAYOUT_INVOICESUMMARYBYCUSTOMERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_customer_list_item, LAYOUT_INVOICESUMMARYBYCUSTOMERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_dealer_fragment, LAYOUT_INVOICESUMMARYBYDEALERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_dealer_list_item, LAYOUT_INVOICESUMMARYBYDEALERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_distributor_fragment, LAYOUT_INVOICESUMMARYBYDISTRIBUTORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_distributor_list_item, LAYOUT_INVOICESUMMARYBYDISTRIBUTORLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_product_fragment, LAYOUT_INVOICESUMMARYBYPRODUCTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.invoice_summary_by_product_list_item, LAYOUT_INVOICESUMMARYBYPRODUCTLISTITEM);
        // Both KPI table layouts, five and three columns, map to adjacent values 130 and 131. They
        // are looked up the same way as screen layouts, so included table layouts also need a root
        // tag when bound through this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.kpi_five_column_table_layout, LAYOUT_KPIFIVECOLUMNTABLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.kpi_three_column_table_layout, LAYOUT_KPITHREECOLUMNTABLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_customer_count_layout, LAYOUT_MARKETCUSTOMERCOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_fragment, LAYOUT_MARKETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_level_and_market_info_layout, LAYOUT_MARKETLEVELANDMARKETINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_product_target_achievement_list_fragment, LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_product_target_achievement_list_item, LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_sales_and_collection_add_list_item, LAYOUT_MARKETSALESANDCOLLECTIONADDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_target_achievement_graph, LAYOUT_MARKETTARGETACHIEVEMENTGRAPH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_target_fragment, LAYOUT_MARKETTARGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_target_list_item, LAYOUT_MARKETTARGETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.market_target_with_sales_and_collection_list_item, LAYOUT_MARKETTARGETWITHSALESANDCOLLECTIONLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.memo_progress_indicator, LAYOUT_MEMOPROGRESSINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.movement_add_fragment, LAYOUT_MOVEMENTADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.movement_list_filter_fragment, LAYOUT_MOVEMENTLISTFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.movement_list_fragment, LAYOUT_MOVEMENTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.movement_list_item, LAYOUT_MOVEMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.multiple_invoice_submit_dialog_fragment, LAYOUT_MULTIPLEINVOICESUBMITDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.multiple_invoice_submit_dialog_item, LAYOUT_MULTIPLEINVOICESUBMITDIALOGITEM);
        // no_data_layout maps to 150. If its view is bound with the id of summary_no_data_layout
        // instead, lookup gives 267 and that case's tag check throws, because the tag still names
        // no_data_layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.notice_file_display_layout, LAYOUT_NOTICEFILEDISPLAYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.notice_list_fragment, LAYOUT_NOTICELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.notice_list_item, LAYOUT_NOTICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.notification_holder_fragment, LAYOUT_NOTIFICATIONHOLDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.notification_list_fragment, LAYOUT_NOTIFICATIONLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_amount_by_product_dialog_fragment, LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_amount_by_product_dialog_list_item, LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_campaign_list_item, LAYOUT_ORDERDETAILSCAMPAIGNLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_invoice_section_item, LAYOUT_ORDERDETAILSINVOICESECTIONITEM);
        // order_details_item maps to 161 and order_details_list_item on the next line maps to 162.
        // Binding a row with the wrong one of these two ids ends in the IllegalArgumentException
        // for the other name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_item, LAYOUT_ORDERDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_list_item, LAYOUT_ORDERDETAILSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_details_product_list_item, LAYOUT_ORDERDETAILSPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_edit_fragment, LAYOUT_ORDEREDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_filter_dialog_list_item, LAYOUT_ORDERFILTERDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_preview_dialog_fragment, LAYOUT_ORDERPREVIEWDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_product_item, LAYOUT_ORDERPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_product_list_item, LAYOUT_ORDERPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_product_summary_item, LAYOUT_ORDERPRODUCTSUMMARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_return_product_list_item, LAYOUT_ORDERRETURNPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_brand_item, LAYOUT_ORDERSUMMARYBYBRANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_collector_fragment, LAYOUT_ORDERSUMMARYBYCOLLECTORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_customer_fragment, LAYOUT_ORDERSUMMARYBYCUSTOMERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_customer_list_item, LAYOUT_ORDERSUMMARYBYCUSTOMERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_dealer_fragment, LAYOUT_ORDERSUMMARYBYDEALERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_dealer_list_item, LAYOUT_ORDERSUMMARYBYDEALERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_distributor_fragment, LAYOUT_ORDERSUMMARYBYDISTRIBUTORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_distributor_list_item, LAYOUT_ORDERSUMMARYBYDISTRIBUTORLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_product_fragment, LAYOUT_ORDERSUMMARYBYPRODUCTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_product_list_item, LAYOUT_ORDERSUMMARYBYPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_retailer_fragment, LAYOUT_ORDERSUMMARYBYRETAILERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_user_fragment, LAYOUT_ORDERSUMMARYBYUSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_by_user_list_item, LAYOUT_ORDERSUMMARYBYUSERLISTITEM);
        // order_summary_item maps to 184, after the thirteen order_summary_by_ keys from 171 to
        // 183.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_summary_item, LAYOUT_ORDERSUMMARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_by_brand_fragment, LAYOUT_ORDERVSDELIVERYBYBRANDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_by_sku_fragment, LAYOUT_ORDERVSDELIVERYBYSKUFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_by_user_details_dialog_fragment, LAYOUT_ORDERVSDELIVERYBYUSERDETAILSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_by_user_filter_fragment, LAYOUT_ORDERVSDELIVERYBYUSERFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_by_user_fragment, LAYOUT_ORDERVSDELIVERYBYUSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_common_filter_dialog_fragment, LAYOUT_ORDERVSDELIVERYCOMMONFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_list_item, LAYOUT_ORDERVSDELIVERYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_tab_holder_fragment, LAYOUT_ORDERVSDELIVERYTABHOLDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.order_vs_delivery_user_tab_item, LAYOUT_ORDERVSDELIVERYUSERTABITEM);
        // otp_verification_dialog_fragment maps to 194. It sits between the order_vs_delivery
        // group (185–193) and pending_customer (195) by name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.otp_verification_dialog_fragment, LAYOUT_OTPVERIFICATIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pending_customer_list_fragment, LAYOUT_PENDINGCUSTOMERLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pending_customer_list_item, LAYOUT_PENDINGCUSTOMERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_add_bottom_sheet_dialog_fragment, LAYOUT_PJPADDBOTTOMSHEETDIALOGFRAGMENT);
        // The three pjp_monthly_tour_plan keys map to 198, 199 and 200. Their cases build the
        // PjpMonthlyZaltaRo binding classes, so the key, value and tag follow the resource name
        // and only the constructor call differs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_monthly_tour_plan_filter_dialog_fragment, LAYOUT_PJPMONTHLYTOURPLANFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_monthly_tour_plan_fragment, LAYOUT_PJPMONTHLYTOURPLANFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_monthly_tour_plan_item, LAYOUT_PJPMONTHLYTOURPLANITEM);
        // pjp_tour_plan_add_fragment maps to 201 and pjp_tour_plan_data_item maps to 202. These
        // lead to PjpZaltaRoAddFragmentBinding and PjpZaltaRoDataItemBinding respectively.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_tour_plan_add_fragment, LAYOUT_PJPTOURPLANADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.pjp_tour_plan_data_item, LAYOUT_PJPTOURPLANDATAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_details_fragment, LAYOUT_PRODUCTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_list_fragment, LAYOUT_PRODUCTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_offer_details_fragment, LAYOUT_PRODUCTOFFERDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_offer_list_container_fragment, LAYOUT_PRODUCTOFFERLISTCONTAINERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_offer_list_container_item, LAYOUT_PRODUCTOFFERLISTCONTAINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_offer_list_dialog_fragment, LAYOUT_PRODUCTOFFERLISTDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_selection_dialog_fragment, LAYOUT_PRODUCTSELECTIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.product_selection_dialog_list_item, LAYOUT_PRODUCTSELECTIONDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.profile_info_fragment, LAYOUT_PROFILEINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.progress_indicator_item, LAYOUT_PROGRESSINDICATORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.project_demand_list_filter_dialog_fragment, LAYOUT_PROJECTDEMANDLISTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.project_demand_list_fragment, LAYOUT_PROJECTDEMANDLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.project_demand_list_item, LAYOUT_PROJECTDEMANDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.project_demand_manage_fragment, LAYOUT_PROJECTDEMANDMANAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.qr_code_generator_fragment, LAYOUT_QRCODEGENERATORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.qr_print_layout, LAYOUT_QRPRINTLAYOUT);
        // The retailer_order_of_collector_by_sku dialog and its list item map to 220 and 221. A
        // dialog root and its rows are resolved separately when each is inflated.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_order_of_collector_by_sku_dialog_fragment, LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_order_of_collector_by_sku_dialog_list_item, LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_order_summary_by_brand_fragment, LAYOUT_RETAILERORDERSUMMARYBYBRANDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_order_summary_by_product_fragment, LAYOUT_RETAILERORDERSUMMARYBYPRODUCTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_add_fragment, LAYOUT_RETAILERRETURNADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_add_product_item, LAYOUT_RETAILERRETURNADDPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_details_fragment, LAYOUT_RETAILERRETURNDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_details_product_item, LAYOUT_RETAILERRETURNDETAILSPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_edit_fragment, LAYOUT_RETAILERRETURNEDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_edit_product_item, LAYOUT_RETAILERRETURNEDITPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_list_filter_fragment, LAYOUT_RETAILERRETURNLISTFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.retailer_return_list_item, LAYOUT_RETAILERRETURNLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.route_plan_monthly_filter_dialog_fragment, LAYOUT_ROUTEPLANMONTHLYFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.route_plan_monthly_fragment, LAYOUT_ROUTEPLANMONTHLYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.route_plan_monthly_list_item, LAYOUT_ROUTEPLANMONTHLYLISTITEM);
        // The rtm_ group runs from 235 to 252 across eighteen keys. rtm_invoice entries come
        // first, then rtm_order entries, by name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_add_fragment, LAYOUT_RTMINVOICEADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_add_product_item, LAYOUT_RTMINVOICEADDPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_details_campaign_list_item, LAYOUT_RTMINVOICEDETAILSCAMPAIGNLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_details_fragment, LAYOUT_RTMINVOICEDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_details_product_item, LAYOUT_RTMINVOICEDETAILSPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_preview_dialog_fragment, LAYOUT_RTMINVOICEPREVIEWDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_preview_product_list_item, LAYOUT_RTMINVOICEPREVIEWPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_invoice_product_list_fragment, LAYOUT_RTMINVOICEPRODUCTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_add_fragment, LAYOUT_RTMORDERADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_details_campaign_list_item, LAYOUT_RTMORDERDETAILSCAMPAIGNLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_details_invoice_section, LAYOUT_RTMORDERDETAILSINVOICESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_details_product_list_item, LAYOUT_RTMORDERDETAILSPRODUCTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_edit_fragment, LAYOUT_RTMORDEREDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_filter_dialog_fragment, LAYOUT_RTMORDERFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_product_details_fragment, LAYOUT_RTMORDERPRODUCTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_product_list_for_edit_fragment, LAYOUT_RTMORDERPRODUCTLISTFOREDITFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_product_list_fragment, LAYOUT_RTMORDERPRODUCTLISTFRAGMENT);
        // rtm_order_product_list_item_for_edit maps to 252, the last rtm_ key. It sorts after
        // rtm_order_product_list_fragment because "item" follows "fragment".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.rtm_order_product_list_item_for_edit, LAYOUT_RTMORDERPRODUCTLISTITEMFOREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.sales_target_fragment, LAYOUT_SALESTARGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.service_income_add_fragment, LAYOUT_SERVICEINCOMEADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.service_income_list_filter_dialog_fragment, LAYOUT_SERVICEINCOMELISTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.service_income_list_fragment, LAYOUT_SERVICEINCOMELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.service_income_list_item, LAYOUT_SERVICEINCOMELISTITEM);
        // simple_list_item maps to 258. It is a general row layout. A view inflated from it must
        // still carry the tag "layout/simple_list_item_0" when bound through this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_details_fragment, LAYOUT_SITEDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_layout, LAYOUT_SITELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_list_filter_dialog_fragment, LAYOUT_SITELISTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_list_fragment, LAYOUT_SITELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_list_item, LAYOUT_SITELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_manage_fragment, LAYOUT_SITEMANAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.site_update_location_fragment, LAYOUT_SITEUPDATELOCATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.spinner_layout, LAYOUT_SPINNERLAYOUT);
        // summary_no_data_layout maps to 267, the second of the three no-data keys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.summary_no_data_layout, LAYOUT_SUMMARYNODATALAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.sync_list_item, LAYOUT_SYNCLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ta_claim_request_details_fragment, LAYOUT_TACLAIMREQUESTDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ta_da_claim_fragment, LAYOUT_TADACLAIMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.ta_da_request_list_item, LAYOUT_TADAREQUESTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_bar_chart_item_layout, LAYOUT_TARGETANDACHIEVEMENTBARCHARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_list_filter_dialog_fragment, LAYOUT_TARGETANDACHIEVEMENTLISTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_list_fragment, LAYOUT_TARGETANDACHIEVEMENTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_list_item, LAYOUT_TARGETANDACHIEVEMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_option_fragment, LAYOUT_TARGETANDACHIEVEMENTOPTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_sub_list_item, LAYOUT_TARGETANDACHIEVEMENTSUBLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_and_achievement_tab_holder_fragment, LAYOUT_TARGETANDACHIEVEMENTTABHOLDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_filter_dialog_fragment, LAYOUT_TARGETFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_fragment, LAYOUT_TARGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.target_list_item, LAYOUT_TARGETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_fragment, LAYOUT_TEAMFRAGMENT);
        // The four team_presence keys map to 283 to 286. Their cases build MelveNor binding
        // classes, while the keys keep the team_presence resource names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_presence_details_filter_dialog_fragment, LAYOUT_TEAMPRESENCEDETAILSFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_presence_summary, LAYOUT_TEAMPRESENCESUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_presence_summary_details_fragment, LAYOUT_TEAMPRESENCESUMMARYDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_presence_summary_item, LAYOUT_TEAMPRESENCESUMMARYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.team_progress_summary, LAYOUT_TEAMPROGRESSSUMMARY);
        // The layout named test maps to 288 and is resolved like every other entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.test, LAYOUT_TEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.text_input_layout, LAYOUT_TEXTINPUTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.text_layout, LAYOUT_TEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.title_list_layout, LAYOUT_TITLELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.title_value_layout, LAYOUT_TITLEVALUELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.todays_pjp_fragment, LAYOUT_TODAYSPJPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.todays_task_details_fragment, LAYOUT_TODAYSTASKDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.todays_task_fragment, LAYOUT_TODAYSTASKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.todays_task_no_data_layout, LAYOUT_TODAYSTASKNODATALAYOUT);
        // todays_task_tour_plan_item maps to 297. Its case builds TodaysTaskZaltaRoItemBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.todays_task_tour_plan_item, LAYOUT_TODAYSTASKTOURPLANITEM);
        // The four tour_allowance_claim keys map to 298 to 301. Their cases build the
        // BelleLioClaim binding classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.tour_allowance_claim_add_fragment, LAYOUT_TOURALLOWANCECLAIMADDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.tour_allowance_claim_list_filter_dialog_fragment, LAYOUT_TOURALLOWANCECLAIMLISTFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.tour_allowance_claim_list_fragment, LAYOUT_TOURALLOWANCECLAIMLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.tour_allowance_claim_list_item, LAYOUT_TOURALLOWANCECLAIMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.training_activity_list_item, LAYOUT_TRAININGACTIVITYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.training_details_fragment, LAYOUT_TRAININGDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.training_list_fragment, LAYOUT_TRAININGLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.training_list_item, LAYOUT_TRAININGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.update_attendance_location_fragment, LAYOUT_UPDATEATTENDANCELOCATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.user_kpi_filter_fragment, LAYOUT_USERKPIFILTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.user_kpi_fragment, LAYOUT_USERKPIFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.user_sales_and_collection_report_list_fragment, LAYOUT_USERSALESANDCOLLECTIONREPORTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.user_sales_and_collection_report_list_item, LAYOUT_USERSALESANDCOLLECTIONREPORTLISTITEM);
        // user_visit_order_invoice_kpi_report_item maps to 311, the last of the user_ keys
        // (307–311).
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.user_visit_order_invoice_kpi_report_item, LAYOUT_USERVISITORDERINVOICEKPIREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.view_user_attendance_location_fragment, LAYOUT_VIEWUSERATTENDANCELOCATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.view_user_job_location_fragment, LAYOUT_VIEWUSERJOBLOCATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment, LAYOUT_ZEROINVOICEDCUSTOMERLISTBOTTOMSHEETFILTERDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.zero_invoiced_customer_list_item, LAYOUT_ZEROINVOICEDCUSTOMERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.zero_sales_customer_info_list_fragment, LAYOUT_ZEROSALESCUSTOMERINFOLISTFRAGMENT);
        // This is the last put, mapping to 317. After it, the table holds 317 keys, matching its
        // starting capacity and the highest constant value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalveno.afm.R.layout.zero_sales_customer_info_list_item, LAYOUT_ZEROSALESCUSTOMERINFOLISTITEM);
    }

    /**
     * Overrides the library hook that lists further mappers. The library loads these alongside
     * this one, so a layout id or variable id unknown here can still be resolved by a listed
     * mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line, so the list never grows
        // inside this method.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The mapper added is the data binding library's own baseAdapters one. A new instance is
        // created on every call, because this method keeps no cached list or mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A fresh ArrayList is returned each time. A caller that changes it affects only that
        // copy, not what later calls return.
        return result;
    }

    /**
     * Resolves a single-root layout. The result is one of three outcomes: a new binding for a
     * known layout with the right tag, an exception for a known layout with a missing or wrong
     * tag, or null for an id this mapper does not list.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // SparseIntArray.get returns 0 for an id not put in the static block, such as a layout
        // from another module or one without data binding. A listed layout always yields a value
        // from 1 to 317.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive value means the layout is ours. With 0, the whole block is skipped and
        // the method returns null without reading the view. The library's merged mapper can then
        // ask the other registered mappers, including those from collectDependencies.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be ours, so views from other
            // modules are never inspected here. The view passed is expected to be the layout's
            // root, since only its tag is compared.
            final Object tag = view.getTag();
            // A missing tag is handled once, before the switch, so no case has to deal with null.
            // It means the view was not prepared for binding at all, which differs from carrying
            // another layout's tag.
            if (tag == null) {
                // This throws a plain RuntimeException, while a wrong but present tag throws
                // IllegalArgumentException inside the cases. Callers that catch only
                // IllegalArgumentException will not catch this one.
                throw new RuntimeException("view must have a tag");
            }
            // Java requires the 317 case labels to hold distinct values, and all of them are
            // LAYOUT_ constants in the range 1 to 317. Every number the table can return therefore
            // has a case, and every case ends by returning a binding or throwing, so control never
            // falls out of this switch.
            switch (localizedLayoutId) {
                // Worked example: a view inflated from activity_barcode_scanner_new is passed with
                // that R.layout id. Lookup gives 1, the check above finds a tag, and control
                // arrives here.
                case LAYOUT_ACTIVITYBARCODESCANNERNEW: {
                    // The literal is the receiver of equals, so a tag that is not a String, such
                    // as an Integer, compares unequal without a cast. Matching is exact and
                    // case-sensitive: "layout/activity_barcode_scanner_new_0" passes, while a
                    // different suffix or folder part fails.
                    if ("layout/activity_barcode_scanner_new_0".equals(tag)) {
                        // A new binding object is built on every call from the component and the
                        // root view. The mapper keeps no reference to it, so ownership passes
                        // wholly to the caller.
                        return new ActivityBarcodeScannerNewBinding(bindingComponent, view);
                    }
                    // Reached whenever the tag exists but differs. String concatenation calls the
                    // tag's toString, so the message shows what was actually set. For example,
                    // passing a view tagged "layout/barcode_scan_layout_0" with this id reports
                    // "Received: layout/barcode_scan_layout_0".
                    throw new IllegalArgumentException("The tag for activity_barcode_scanner_new is invalid. Received: " + tag);
                }
                // activity_change_password resolves to 2 and lands here. Only the tag
                // "layout/activity_change_password_0" yields an ActivityChangePasswordBinding, and
                // every other non-null tag ends in the exception below.
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                // Value 3, activity_invoice_summary. The case shape repeats for all 317 layouts:
                // compare the tag with one literal, build one binding class, otherwise throw with
                // the resource name in the message.
                case  LAYOUT_ACTIVITYINVOICESUMMARY: {
                    if ("layout/activity_invoice_summary_0".equals(tag)) {
                        return new ActivityInvoiceSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invoice_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICEDETAILS: {
                    if ("layout/activity_notice_details_0".equals(tag)) {
                        return new ActivityNoticeDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTICELIST: {
                    if ("layout/activity_notice_list_0".equals(tag)) {
                        return new ActivityNoticeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
                }
                // Value 6, activity_order_summary. The activity_ layouts are checked exactly like
                // fragment and row layouts. The mapper does not know what kind of screen inflated
                // the view.
                case  LAYOUT_ACTIVITYORDERSUMMARY: {
                    if ("layout/activity_order_summary_0".equals(tag)) {
                        return new ActivityOrderSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
                }
                // Value 7, the last activity_ case. Its tag literal and message both use
                // activity_view_customer_location, so a failure message points straight at the
                // resource to inspect.
                case  LAYOUT_ACTIVITYVIEWCUSTOMERLOCATION: {
                    if ("layout/activity_view_customer_location_0".equals(tag)) {
                        return new ActivityViewCustomerLocationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_customer_location is invalid. Received: " + tag);
                }
                // The afm_ cases run for values 8 to 11. Each builds a class named with the Afm
                // prefix matching its resource, unlike the following block where class and
                // resource prefixes differ.
                case  LAYOUT_AFMBRANDWISESUMMARYLISTITEM: {
                    if ("layout/afm_brand_wise_summary_list_item_0".equals(tag)) {
                        return new AfmBrandWiseSummaryListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for afm_brand_wise_summary_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_AFMORDERSUMMARYFRAGMENT: {
                    if ("layout/afm_order_summary_fragment_0".equals(tag)) {
                        return new AfmOrderSummaryFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for afm_order_summary_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_AFMORDERSUMMARYLISTITEM: {
                    if ("layout/afm_order_summary_list_item_0".equals(tag)) {
                        return new AfmOrderSummaryListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for afm_order_summary_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_AFMORDERTABHOLDERFRAGMENT: {
                    if ("layout/afm_order_tab_holder_fragment_0".equals(tag)) {
                        return new AfmOrderTabHolderFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for afm_order_tab_holder_fragment is invalid. Received: " + tag);
                }
                // From value 12 to 27, the tag literals and messages use the resource names, while
                // the classes built use Client. The check passes only for the resource-name
                // spelling in the tag. A view whose tag was written with the class-name wording
                // throws below.
                case  LAYOUT_CLIENTFLOURORDERADDFRAGMENT: {
                    if ("layout/akij_flour_order_add_fragment_0".equals(tag)) {
                        return new ClientFlourOrderAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_add_fragment is invalid. Received: " + tag);
                }
                // Value 13. The tag literal keeps the fragmnet spelling of the resource and so
                // does the class, ClientFlourOrderAddFragmnetItemBinding. A tag spelled "fragment"
                // would not match.
                case  LAYOUT_CLIENTFLOURORDERADDFRAGMNETITEM: {
                    // Only "layout/" followed by the exact resource name and "_0" is accepted. The
                    // _0 suffix is part of the literal, so a view with any other suffix fails
                    // here.
                    if ("layout/akij_flour_order_add_fragmnet_item_0".equals(tag)) {
                        return new ClientFlourOrderAddFragmnetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_add_fragmnet_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTFLOURORDERDETAILSFRAGMENT: {
                    if ("layout/akij_flour_order_details_fragment_0".equals(tag)) {
                        return new ClientFlourOrderDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTFLOURORDERLISTITEMLAYOUT: {
                    if ("layout/akij_flour_order_list_item_layout_0".equals(tag)) {
                        return new ClientFlourOrderListItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_list_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTFLOURORDERPRODUCTLISTFRAGMENT: {
                    if ("layout/akij_flour_order_product_list_fragment_0".equals(tag)) {
                        return new ClientFlourOrderProductListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_product_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTFLOURORDERPRODUCTLISTITEM: {
                    if ("layout/akij_flour_order_product_list_item_0".equals(tag)) {
                        return new ClientFlourOrderProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_order_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTFLOURPREVIEWDIALOGFRAGMENT: {
                    if ("layout/akij_flour_preview_dialog_fragment_0".equals(tag)) {
                        return new ClientFlourPreviewDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_flour_preview_dialog_fragment is invalid. Received: " + tag);
                }
                // Value 19 starts the five plain order cases, 19 to 23. They mirror the flour
                // order cases 12 to 18 but accept different tags, so the two order flows cannot
                // share inflated views.
                case  LAYOUT_CLIENTORDERADDFRAGMENT: {
                    if ("layout/akij_order_add_fragment_0".equals(tag)) {
                        return new ClientOrderAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_order_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTORDERADDFRAGMENTITEM: {
                    if ("layout/akij_order_add_fragment_item_0".equals(tag)) {
                        return new ClientOrderAddFragmentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_order_add_fragment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTORDERPREVIEWDIALOGFRAGMENT: {
                    if ("layout/akij_order_preview_dialog_fragment_0".equals(tag)) {
                        return new ClientOrderPreviewDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_order_preview_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTORDERPRODUCTITEM: {
                    if ("layout/akij_order_product_item_0".equals(tag)) {
                        return new ClientOrderProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_order_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTORDERPRODUCTLISTFRAGMENT: {
                    if ("layout/akij_order_product_list_fragment_0".equals(tag)) {
                        return new ClientOrderProductListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_order_product_list_fragment is invalid. Received: " + tag);
                }
                // Value 24. The literal "layout/akij_pastics_dialog_item_0" keeps the pastics
                // spelling of its resource, and the class built is ClientPasticsDialogItemBinding
                // with the same spelling.
                case  LAYOUT_CLIENTPASTICSDIALOGITEM: {
                    if ("layout/akij_pastics_dialog_item_0".equals(tag)) {
                        return new ClientPasticsDialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_pastics_dialog_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTPLASTICSORDERDETAILSFRAGMENT: {
                    if ("layout/akij_plastics_order_details_fragment_0".equals(tag)) {
                        return new ClientPlasticsOrderDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_plastics_order_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CLIENTPLASTICSORDERLISTITEMLAYOUT: {
                    if ("layout/akij_plastics_order_list_item_layout_0".equals(tag)) {
                        return new ClientPlasticsOrderListItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_plastics_order_list_item_layout is invalid. Received: " + tag);
                }
                // Value 27 is the last of the CLIENT block. Its case builds
                // ClientPlasticsProductFilterDialogFragmentBinding for the plastics product filter
                // dialog tag.
                case  LAYOUT_CLIENTPLASTICSPRODUCTFILTERDIALOGFRAGMENT: {
                    if ("layout/akij_plastics_product_filter_dialog_fragment_0".equals(tag)) {
                        return new ClientPlasticsProductFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for akij_plastics_product_filter_dialog_fragment is invalid. Received: " + tag);
                }
                // Value 28, where alphabetical order resumes with the alert dialog layout. From
                // here, class names again follow the resource words closely.
                case  LAYOUT_ALERTDIALOGUEWITHPROGRESSBAR: {
                    if ("layout/alert_dialogue_with_progress_bar_0".equals(tag)) {
                        return new AlertDialogueWithProgressBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_dialogue_with_progress_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_APPROVELAYOUT: {
                    if ("layout/approve_layout_0".equals(tag)) {
                        return new ApproveLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for approve_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ARROWMENULISTITEM: {
                    if ("layout/arrow_menu_list_item_0".equals(tag)) {
                        return new ArrowMenuListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for arrow_menu_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ASSETLISTITEM: {
                    if ("layout/asset_list_item_0".equals(tag)) {
                        return new AssetListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for asset_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ATTENDANCEADDFRAGMENT: {
                    if ("layout/attendance_add_fragment_0".equals(tag)) {
                        return new AttendanceAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for attendance_add_fragment is invalid. Received: " + tag);
                }
                // Values 33 and 34 belong to one dialog and its row. Each inflated row view must
                // carry the list item tag to get an AvailableBluetoothDeviceDialogListItemBinding,
                // and the dialog's root must carry the dialog tag.
                case  LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGFRAGMENT: {
                    if ("layout/available_bluetooth_device_dialog_fragment_0".equals(tag)) {
                        return new AvailableBluetoothDeviceDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for available_bluetooth_device_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_AVAILABLEBLUETOOTHDEVICEDIALOGLISTITEM: {
                    if ("layout/available_bluetooth_device_dialog_list_item_0".equals(tag)) {
                        return new AvailableBluetoothDeviceDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for available_bluetooth_device_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKLISTFRAGMENT: {
                    if ("layout/bank_list_fragment_0".equals(tag)) {
                        return new BankListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bank_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BANKLISTITEM: {
                    if ("layout/bank_list_item_0".equals(tag)) {
                        return new BankListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bank_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BARCHARTDASHBOARDLAYOUT: {
                    if ("layout/bar_chart_dashboard_layout_0".equals(tag)) {
                        return new BarChartDashboardLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bar_chart_dashboard_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BARCHARTITEMLAYOUT: {
                    if ("layout/bar_chart_item_layout_0".equals(tag)) {
                        return new BarChartItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bar_chart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BARCODESCANLAYOUT: {
                    if ("layout/barcode_scan_layout_0".equals(tag)) {
                        return new BarcodeScanLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for barcode_scan_layout is invalid. Received: " + tag);
                }
                // Value 40 builds BarcodeScannerNewActivityBinding, while value 1 builds
                // ActivityBarcodeScannerNewBinding. A view of one passed with the other's id fails
                // the tag check, whose message then names the expected resource.
                case  LAYOUT_BARCODESCANNERNEWACTIVITY: {
                    if ("layout/barcode_scanner_new_activity_0".equals(tag)) {
                        return new BarcodeScannerNewActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for barcode_scanner_new_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BOOLEANINPUTLAYOUT: {
                    if ("layout/boolean_input_layout_0".equals(tag)) {
                        return new BooleanInputLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for boolean_input_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOOLEANLAYOUT: {
                    if ("layout/boolean_layout_0".equals(tag)) {
                        return new BooleanLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for boolean_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOGTOPLAYOUT: {
                    if ("layout/bottom_sheet_dialog_top_layout_0".equals(tag)) {
                        return new BottomSheetDialogTopLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_top_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BRANDWISEIMSSUMMARYLISTITEM: {
                    if ("layout/brand_wise_ims_summary_list_item_0".equals(tag)) {
                        return new BrandWiseImsSummaryListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for brand_wise_ims_summary_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BREADCRUMBLISTITEM: {
                    if ("layout/bread_crumb_list_item_0".equals(tag)) {
                        return new BreadCrumbListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bread_crumb_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTDETAILSCAMPAIGNLISTITEM: {
                    if ("layout/cart_details_campaign_list_item_0".equals(tag)) {
                        return new CartDetailsCampaignListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_details_campaign_list_item is invalid. Received: " + tag);
                }
                // Value 47. The comparison is whole-string equality, so
                // "layout/cart_details_fragment_item_0", which begins with the same characters, is
                // rejected here and only accepted in case 48.
                case  LAYOUT_CARTDETAILSFRAGMENT: {
                    if ("layout/cart_details_fragment_0".equals(tag)) {
                        return new CartDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_details_fragment is invalid. Received: " + tag);
                }
                // Value 48, cart_details_fragment_item. If this view is passed with the id of
                // cart_details_fragment, lookup gives 47 and the message reads "The tag for
                // cart_details_fragment is invalid. Received:
                // layout/cart_details_fragment_item_0".
                case  LAYOUT_CARTDETAILSFRAGMENTITEM: {
                    if ("layout/cart_details_fragment_item_0".equals(tag)) {
                        return new CartDetailsFragmentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_details_fragment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTDIALOGLISTITEM: {
                    if ("layout/cart_dialog_list_item_0".equals(tag)) {
                        return new CartDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTFILTERDIALOGFRAGMENT: {
                    if ("layout/cart_filter_dialog_fragment_0".equals(tag)) {
                        return new CartFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTPRODUCTFRAGMENT: {
                    if ("layout/cart_product_fragment_0".equals(tag)) {
                        return new CartProductFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_product_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTPRODUCTITEM: {
                    if ("layout/cart_product_item_0".equals(tag)) {
                        return new CartProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_product_item is invalid. Received: " + tag);
                }
                // Value 53. Progress indicator layouts such as this one are resolved through the
                // same table. memo_progress_indicator (143) and progress_indicator_item (213) are
                // separate entries with their own tags.
                case  LAYOUT_CIRCULARPROGRESSINDICATORLAYOUT: {
                    if ("layout/circular_progress_indicator_layout_0".equals(tag)) {
                        return new CircularProgressIndicatorLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for circular_progress_indicator_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_0".equals(tag)) {
                        return new CommonDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONDIALOGLISTITEM: {
                    if ("layout/common_dialog_list_item_0".equals(tag)) {
                        return new CommonDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_list_item is invalid. Received: " + tag);
                }
                // Value 56. Tag literals grow with the resource name and are compared character by
                // character, so a single changed letter in the resource file name breaks both the
                // R field on the put line and this literal.
                case  LAYOUT_COMMONYEARMONTHFILTERBOTTOMSHEETDIALOGFRAGMENT: {
                    if ("layout/common_year_month_filter_bottom_sheet_dialog_fragment_0".equals(tag)) {
                        return new CommonYearMonthFilterBottomSheetDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_year_month_filter_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
                }
                // Values 57 and 74 are the customer and distributor QR code PDF preview fragments.
                // Their names differ only in the first word, and each accepts only its own tag.
                case  LAYOUT_CUSTOMERDETAILSQRCODEPDFPREVIEWFRAGMENT: {
                    if ("layout/customer_details_qr_code_pdf_preview_fragment_0".equals(tag)) {
                        return new CustomerDetailsQrCodePdfPreviewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_details_qr_code_pdf_preview_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERINVOICEADDFRAGMENT: {
                    if ("layout/customer_invoice_add_fragment_0".equals(tag)) {
                        return new CustomerInvoiceAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_invoice_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERINVOICEDETAILSPRODUCTITEM: {
                    if ("layout/customer_invoice_details_product_item_0".equals(tag)) {
                        return new CustomerInvoiceDetailsProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_invoice_details_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERINVOICELISTITEM: {
                    if ("layout/customer_invoice_list_item_0".equals(tag)) {
                        return new CustomerInvoiceListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_invoice_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERINVOICEPREVIEWDIALOGFRAGMENT: {
                    if ("layout/customer_invoice_preview_dialog_fragment_0".equals(tag)) {
                        return new CustomerInvoicePreviewDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_invoice_preview_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERINVOICEPREVIEWPRODUCTLISTITEM: {
                    if ("layout/customer_invoice_preview_product_list_item_0".equals(tag)) {
                        return new CustomerInvoicePreviewProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_invoice_preview_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMERTYPECOUNTITEMLAYOUT: {
                    if ("layout/customer_type_count_item_layout_0".equals(tag)) {
                        return new CustomerTypeCountItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for customer_type_count_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDDISTRIBUTORLISTITEM: {
                    if ("layout/dashboard_distributor_list_item_0".equals(tag)) {
                        return new DashboardDistributorListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_distributor_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDMARKETGRIDITEM: {
                    if ("layout/dashboard_market_grid_item_0".equals(tag)) {
                        return new DashboardMarketGridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_market_grid_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDREPORTFRAGMENT: {
                    if ("layout/dashboard_report_fragment_0".equals(tag)) {
                        return new DashboardReportFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_report_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDRETAILERTYPEGRIDITEM: {
                    if ("layout/dashboard_retailer_type_grid_item_0".equals(tag)) {
                        return new DashboardRetailerTypeGridItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_retailer_type_grid_item is invalid. Received: " + tag);
                }
                // Values 68 to 70. dashboard_v2_filter_dialog_fragment, dashboard_v2_fragment and
                // dashboard_v2_tab_fragment differ in middle words. Since matching is exact, none
                // of them accepts another's tag.
                case  LAYOUT_DASHBOARDV2FILTERDIALOGFRAGMENT: {
                    if ("layout/dashboard_v2_filter_dialog_fragment_0".equals(tag)) {
                        return new DashboardV2FilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_v2_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDV2FRAGMENT: {
                    if ("layout/dashboard_v2_fragment_0".equals(tag)) {
                        return new DashboardV2FragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_v2_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DASHBOARDV2TABFRAGMENT: {
                    if ("layout/dashboard_v2_tab_fragment_0".equals(tag)) {
                        return new DashboardV2TabFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_v2_tab_fragment is invalid. Received: " + tag);
                }
                // Value 71, date_layout. Small layouts that are included in bigger ones are
                // resolved here too, whenever a binding is requested for them with their own id
                // and a root tag.
                case  LAYOUT_DATELAYOUT: {
                    if ("layout/date_layout_0".equals(tag)) {
                        return new DateLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for date_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMANDADDLISTITEM: {
                    if ("layout/demand_add_list_item_0".equals(tag)) {
                        return new DemandAddListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for demand_add_list_item is invalid. Received: " + tag);
                }
                // Value 73 builds a DemandAddListTitleBinding and value 72 builds a
                // DemandAddListItemBinding. An adapter showing both row kinds must request each
                // with the id it inflated.
                case  LAYOUT_DEMANDADDLISTTITLE: {
                    if ("layout/demand_add_list_title_0".equals(tag)) {
                        return new DemandAddListTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for demand_add_list_title is invalid. Received: " + tag);
                }
                case  LAYOUT_DISTRIBUTORDETAILSQRCODEPDFPREVIEWFRAGMENT: {
                    if ("layout/distributor_details_qr_code_pdf_preview_fragment_0".equals(tag)) {
                        return new DistributorDetailsQrCodePdfPreviewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for distributor_details_qr_code_pdf_preview_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FIELDFORCELISTFRAGMENT: {
                    if ("layout/field_force_list_fragment_0".equals(tag)) {
                        return new FieldForceListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for field_force_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FIELDFORCELISTITEM: {
                    if ("layout/field_force_list_item_0".equals(tag)) {
                        return new FieldForceListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for field_force_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FILEDISPLAYLAYOUT: {
                    if ("layout/file_display_layout_0".equals(tag)) {
                        return new FileDisplayLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for file_display_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILELAYOUT: {
                    if ("layout/file_layout_0".equals(tag)) {
                        return new FileLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for file_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERDATERANGELAYOUT: {
                    if ("layout/filter_date_range_layout_0".equals(tag)) {
                        return new FilterDateRangeLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_date_range_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERMONTHYEARLAYOUT: {
                    if ("layout/filter_month_year_layout_0".equals(tag)) {
                        return new FilterMonthYearLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_month_year_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERSPINNERLAYOUT: {
                    if ("layout/filter_spinner_layout_0".equals(tag)) {
                        return new FilterSpinnerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_spinner_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERSTATUSLAYOUT: {
                    if ("layout/filter_status_layout_0".equals(tag)) {
                        return new FilterStatusLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_status_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERTOPLAYOUT: {
                    if ("layout/filter_top_layout_0".equals(tag)) {
                        return new FilterTopLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_top_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FORECASTLISTFRAGMENT: {
                    if ("layout/forecast_list_fragment_0".equals(tag)) {
                        return new ForecastListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for forecast_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FORECASTLISTITEM: {
                    if ("layout/forecast_list_item_0".equals(tag)) {
                        return new ForecastListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for forecast_list_item is invalid. Received: " + tag);
                }
                // Value 86. This case's tag begins "layout/fragment_", and it builds
                // FragmentCustomerInvoiceDetailsBinding, one of the four layouts whose class names
                // start with Fragment.
                case  LAYOUT_FRAGMENTCUSTOMERINVOICEDETAILS: {
                    if ("layout/fragment_customer_invoice_details_0".equals(tag)) {
                        return new FragmentCustomerInvoiceDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_invoice_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCUSTOMERINVOICELISTFILTER: {
                    if ("layout/fragment_customer_invoice_list_filter_0".equals(tag)) {
                        return new FragmentCustomerInvoiceListFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_customer_invoice_list_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new FragmentDashboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDASHBOARDTOPINFO: {
                    if ("layout/fragment_dashboard_top_info_0".equals(tag)) {
                        return new FragmentDashboardTopInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard_top_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGEADDFRAGMENT: {
                    if ("layout/fridge_add_fragment_0".equals(tag)) {
                        return new FridgeAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGEIMAGEEDITFRAGMENT: {
                    if ("layout/fridge_image_edit_fragment_0".equals(tag)) {
                        return new FridgeImageEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_image_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGELISTFRAGMENT: {
                    if ("layout/fridge_list_fragment_0".equals(tag)) {
                        return new FridgeListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGELISTITEM: {
                    if ("layout/fridge_list_item_0".equals(tag)) {
                        return new FridgeListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGEPRODUCTITEMLAYOUT: {
                    if ("layout/fridge_product_item_layout_0".equals(tag)) {
                        return new FridgeProductItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_product_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGESTOCKSURVEYADDFRAGMENT: {
                    if ("layout/fridge_stock_survey_add_fragment_0".equals(tag)) {
                        return new FridgeStockSurveyAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_stock_survey_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGESTOCKSURVEYDETAILSFRAGMENT: {
                    if ("layout/fridge_stock_survey_details_fragment_0".equals(tag)) {
                        return new FridgeStockSurveyDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_stock_survey_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRIDGESTOCKSURVEYLISTITEM: {
                    if ("layout/fridge_stock_survey_list_item_0".equals(tag)) {
                        return new FridgeStockSurveyListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_stock_survey_list_item is invalid. Received: " + tag);
                }
                // Value 98 is the fridge survey scanner activity. Its case builds
                // FridgeSurveyBarcodeScannerActivityBinding, the third scanner binding after
                // values 1 and 40.
                case  LAYOUT_FRIDGESURVEYBARCODESCANNERACTIVITY: {
                    if ("layout/fridge_survey_barcode_scanner_activity_0".equals(tag)) {
                        return new FridgeSurveyBarcodeScannerActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fridge_survey_barcode_scanner_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEADDLAYOUT: {
                    if ("layout/image_add_layout_0".equals(tag)) {
                        return new ImageAddLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_add_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGELAYOUT: {
                    if ("layout/image_layout_0".equals(tag)) {
                        return new ImageLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSADDFRAGMENT: {
                    if ("layout/ims_add_fragment_0".equals(tag)) {
                        return new ImsAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSADDPRODUCTITEMLAYOUT: {
                    if ("layout/ims_add_product_item_layout_0".equals(tag)) {
                        return new ImsAddProductItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_add_product_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSCOMMONFILTERDIALOGFRAGMENT: {
                    if ("layout/ims_common_filter_dialog_fragment_0".equals(tag)) {
                        return new ImsCommonFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_common_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSDETAILSFRAGMENT: {
                    if ("layout/ims_details_fragment_0".equals(tag)) {
                        return new ImsDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_details_fragment is invalid. Received: " + tag);
                }
                // Value 105. The tag literal uses the prdouct spelling of the resource, but the
                // class constructed is ImsDetailsProductItemLayoutBinding. A view whose tag was
                // written with "product" would fail here.
                case  LAYOUT_IMSDETAILSPRDOUCTITEMLAYOUT: {
                    // The tag must read exactly "layout/ims_details_prdouct_item_layout_0". Any
                    // spelling repair must touch the resource file, the R reference on the put
                    // line and this literal together.
                    if ("layout/ims_details_prdouct_item_layout_0".equals(tag)) {
                        return new ImsDetailsProductItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_details_prdouct_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSEDITFRAGMENT: {
                    if ("layout/ims_edit_fragment_0".equals(tag)) {
                        return new ImsEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSEDITPRODUCTITEMLAYOUT: {
                    if ("layout/ims_edit_product_item_layout_0".equals(tag)) {
                        return new ImsEditProductItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_edit_product_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSLISTFILTERFRAGMENT: {
                    if ("layout/ims_list_filter_fragment_0".equals(tag)) {
                        return new ImsListFilterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_list_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSLISTFRAGMENT: {
                    if ("layout/ims_list_fragment_0".equals(tag)) {
                        return new ImsListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSLISTITEM: {
                    if ("layout/ims_list_item_0".equals(tag)) {
                        return new ImsListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYCATEGORYFRAGMENT: {
                    if ("layout/ims_summary_by_category_fragment_0".equals(tag)) {
                        return new ImsSummaryByCategoryFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_category_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYCATEGORYITEM: {
                    if ("layout/ims_summary_by_category_item_0".equals(tag)) {
                        return new ImsSummaryByCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYSKUFRAGMENT: {
                    if ("layout/ims_summary_by_sku_fragment_0".equals(tag)) {
                        return new ImsSummaryBySkuFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_sku_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYSKUITEM: {
                    if ("layout/ims_summary_by_sku_item_0".equals(tag)) {
                        return new ImsSummaryBySkuItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_sku_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYUSERFRAGMENT: {
                    if ("layout/ims_summary_by_user_fragment_0".equals(tag)) {
                        return new ImsSummaryByUserFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_user_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYBYUSERITEM: {
                    if ("layout/ims_summary_by_user_item_0".equals(tag)) {
                        return new ImsSummaryByUserItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_by_user_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYFRAGMENT: {
                    if ("layout/ims_summary_fragment_0".equals(tag)) {
                        return new ImsSummaryFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYLISTITEM: {
                    if ("layout/ims_summary_list_item_0".equals(tag)) {
                        return new ImsSummaryListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGFRAGMENT: {
                    if ("layout/ims_summary_of_user_wise_sku_dialog_fragment_0".equals(tag)) {
                        return new ImsSummaryOfUserWiseSkuDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_of_user_wise_sku_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMSSUMMARYOFUSERWISESKUDIALOGITEM: {
                    if ("layout/ims_summary_of_user_wise_sku_dialog_item_0".equals(tag)) {
                        return new ImsSummaryOfUserWiseSkuDialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_summary_of_user_wise_sku_dialog_item is invalid. Received: " + tag);
                }
                // Value 121 ends the ims_ group. The tab holder's case behaves like its siblings,
                // and holding tabs gives it no special handling in this mapper.
                case  LAYOUT_IMSTABHOLDERFRAGMENT: {
                    if ("layout/ims_tab_holder_fragment_0".equals(tag)) {
                        return new ImsTabHolderFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ims_tab_holder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYCUSTOMERFRAGMENT: {
                    if ("layout/invoice_summary_by_customer_fragment_0".equals(tag)) {
                        return new InvoiceSummaryByCustomerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_customer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYCUSTOMERLISTITEM: {
                    if ("layout/invoice_summary_by_customer_list_item_0".equals(tag)) {
                        return new InvoiceSummaryByCustomerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_customer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYDEALERFRAGMENT: {
                    if ("layout/invoice_summary_by_dealer_fragment_0".equals(tag)) {
                        return new InvoiceSummaryByDealerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_dealer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYDEALERLISTITEM: {
                    if ("layout/invoice_summary_by_dealer_list_item_0".equals(tag)) {
                        return new InvoiceSummaryByDealerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_dealer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYDISTRIBUTORFRAGMENT: {
                    if ("layout/invoice_summary_by_distributor_fragment_0".equals(tag)) {
                        return new InvoiceSummaryByDistributorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_distributor_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYDISTRIBUTORLISTITEM: {
                    if ("layout/invoice_summary_by_distributor_list_item_0".equals(tag)) {
                        return new InvoiceSummaryByDistributorListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_distributor_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYPRODUCTFRAGMENT: {
                    if ("layout/invoice_summary_by_product_fragment_0".equals(tag)) {
                        return new InvoiceSummaryByProductFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_product_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INVOICESUMMARYBYPRODUCTLISTITEM: {
                    if ("layout/invoice_summary_by_product_list_item_0".equals(tag)) {
                        return new InvoiceSummaryByProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for invoice_summary_by_product_list_item is invalid. Received: " + tag);
                }
                // Values 130 and 131, the five- and three-column KPI tables. Their tags differ in
                // one word, and equality on the whole string keeps them apart.
                case  LAYOUT_KPIFIVECOLUMNTABLELAYOUT: {
                    if ("layout/kpi_five_column_table_layout_0".equals(tag)) {
                        return new KpiFiveColumnTableLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kpi_five_column_table_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_KPITHREECOLUMNTABLELAYOUT: {
                    if ("layout/kpi_three_column_table_layout_0".equals(tag)) {
                        return new KpiThreeColumnTableLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kpi_three_column_table_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPFRAGMENT: {
                    if ("layout/map_fragment_0".equals(tag)) {
                        return new MapFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETCUSTOMERCOUNTLAYOUT: {
                    if ("layout/market_customer_count_layout_0".equals(tag)) {
                        return new MarketCustomerCountLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_customer_count_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETFRAGMENT: {
                    if ("layout/market_fragment_0".equals(tag)) {
                        return new MarketFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETLEVELANDMARKETINFOLAYOUT: {
                    if ("layout/market_level_and_market_info_layout_0".equals(tag)) {
                        return new MarketLevelAndMarketInfoLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_level_and_market_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTFRAGMENT: {
                    if ("layout/market_product_target_achievement_list_fragment_0".equals(tag)) {
                        return new MarketProductTargetAchievementListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_product_target_achievement_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETPRODUCTTARGETACHIEVEMENTLISTITEM: {
                    if ("layout/market_product_target_achievement_list_item_0".equals(tag)) {
                        return new MarketProductTargetAchievementListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_product_target_achievement_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETSALESANDCOLLECTIONADDLISTITEM: {
                    if ("layout/market_sales_and_collection_add_list_item_0".equals(tag)) {
                        return new MarketSalesAndCollectionAddListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_sales_and_collection_add_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETTARGETACHIEVEMENTGRAPH: {
                    if ("layout/market_target_achievement_graph_0".equals(tag)) {
                        return new MarketTargetAchievementGraphBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_target_achievement_graph is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETTARGETFRAGMENT: {
                    if ("layout/market_target_fragment_0".equals(tag)) {
                        return new MarketTargetFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_target_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETTARGETLISTITEM: {
                    if ("layout/market_target_list_item_0".equals(tag)) {
                        return new MarketTargetListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_target_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKETTARGETWITHSALESANDCOLLECTIONLISTITEM: {
                    if ("layout/market_target_with_sales_and_collection_list_item_0".equals(tag)) {
                        return new MarketTargetWithSalesAndCollectionListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for market_target_with_sales_and_collection_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MEMOPROGRESSINDICATOR: {
                    if ("layout/memo_progress_indicator_0".equals(tag)) {
                        return new MemoProgressIndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for memo_progress_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVEMENTADDFRAGMENT: {
                    if ("layout/movement_add_fragment_0".equals(tag)) {
                        return new MovementAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movement_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVEMENTLISTFILTERFRAGMENT: {
                    if ("layout/movement_list_filter_fragment_0".equals(tag)) {
                        return new MovementListFilterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movement_list_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVEMENTLISTFRAGMENT: {
                    if ("layout/movement_list_fragment_0".equals(tag)) {
                        return new MovementListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movement_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MOVEMENTLISTITEM: {
                    if ("layout/movement_list_item_0".equals(tag)) {
                        return new MovementListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for movement_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTIPLEINVOICESUBMITDIALOGFRAGMENT: {
                    if ("layout/multiple_invoice_submit_dialog_fragment_0".equals(tag)) {
                        return new MultipleInvoiceSubmitDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for multiple_invoice_submit_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MULTIPLEINVOICESUBMITDIALOGITEM: {
                    if ("layout/multiple_invoice_submit_dialog_item_0".equals(tag)) {
                        return new MultipleInvoiceSubmitDialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for multiple_invoice_submit_dialog_item is invalid. Received: " + tag);
                }
                // Value 150, no_data_layout. With the id of summary_no_data_layout but this
                // layout's view, lookup gives 267 and case 267 throws with "Received:
                // layout/no_data_layout_0".
                case  LAYOUT_NODATALAYOUT: {
                    if ("layout/no_data_layout_0".equals(tag)) {
                        return new NoDataLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICEFILEDISPLAYLAYOUT: {
                    if ("layout/notice_file_display_layout_0".equals(tag)) {
                        return new NoticeFileDisplayLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notice_file_display_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICELISTFRAGMENT: {
                    if ("layout/notice_list_fragment_0".equals(tag)) {
                        return new NoticeListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notice_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTICELISTITEM: {
                    if ("layout/notice_list_item_0".equals(tag)) {
                        return new NoticeListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONHOLDERFRAGMENT: {
                    if ("layout/notification_holder_fragment_0".equals(tag)) {
                        return new NotificationHolderFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_holder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTIFICATIONLISTFRAGMENT: {
                    if ("layout/notification_list_fragment_0".equals(tag)) {
                        return new NotificationListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGFRAGMENT: {
                    if ("layout/order_amount_by_product_dialog_fragment_0".equals(tag)) {
                        return new OrderAmountByProductDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_amount_by_product_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERAMOUNTBYPRODUCTDIALOGLISTITEM: {
                    if ("layout/order_amount_by_product_dialog_list_item_0".equals(tag)) {
                        return new OrderAmountByProductDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_amount_by_product_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILSCAMPAIGNLISTITEM: {
                    if ("layout/order_details_campaign_list_item_0".equals(tag)) {
                        return new OrderDetailsCampaignListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_campaign_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILSFRAGMENT: {
                    if ("layout/order_details_fragment_0".equals(tag)) {
                        return new OrderDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILSINVOICESECTIONITEM: {
                    if ("layout/order_details_invoice_section_item_0".equals(tag)) {
                        return new OrderDetailsInvoiceSectionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_invoice_section_item is invalid. Received: " + tag);
                }
                // Value 161, order_details_item. Case 162 accepts only
                // "layout/order_details_list_item_0", so the two row layouts are never confused as
                // long as each is requested with its own id.
                case  LAYOUT_ORDERDETAILSITEM: {
                    if ("layout/order_details_item_0".equals(tag)) {
                        return new OrderDetailsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILSLISTITEM: {
                    if ("layout/order_details_list_item_0".equals(tag)) {
                        return new OrderDetailsListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILSPRODUCTLISTITEM: {
                    if ("layout/order_details_product_list_item_0".equals(tag)) {
                        return new OrderDetailsProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_details_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDEREDITFRAGMENT: {
                    if ("layout/order_edit_fragment_0".equals(tag)) {
                        return new OrderEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERFILTERDIALOGLISTITEM: {
                    if ("layout/order_filter_dialog_list_item_0".equals(tag)) {
                        return new OrderFilterDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_filter_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPREVIEWDIALOGFRAGMENT: {
                    if ("layout/order_preview_dialog_fragment_0".equals(tag)) {
                        return new OrderPreviewDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_preview_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPRODUCTITEM: {
                    if ("layout/order_product_item_0".equals(tag)) {
                        return new OrderProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPRODUCTLISTITEM: {
                    if ("layout/order_product_list_item_0".equals(tag)) {
                        return new OrderProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPRODUCTSUMMARYITEM: {
                    if ("layout/order_product_summary_item_0".equals(tag)) {
                        return new OrderProductSummaryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_product_summary_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERRETURNPRODUCTLISTITEM: {
                    if ("layout/order_return_product_list_item_0".equals(tag)) {
                        return new OrderReturnProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_return_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYBRANDITEM: {
                    if ("layout/order_summary_by_brand_item_0".equals(tag)) {
                        return new OrderSummaryByBrandItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_brand_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYCOLLECTORFRAGMENT: {
                    if ("layout/order_summary_by_collector_fragment_0".equals(tag)) {
                        return new OrderSummaryByCollectorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_collector_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYCUSTOMERFRAGMENT: {
                    if ("layout/order_summary_by_customer_fragment_0".equals(tag)) {
                        return new OrderSummaryByCustomerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_customer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYCUSTOMERLISTITEM: {
                    if ("layout/order_summary_by_customer_list_item_0".equals(tag)) {
                        return new OrderSummaryByCustomerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_customer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYDEALERFRAGMENT: {
                    if ("layout/order_summary_by_dealer_fragment_0".equals(tag)) {
                        return new OrderSummaryByDealerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_dealer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYDEALERLISTITEM: {
                    if ("layout/order_summary_by_dealer_list_item_0".equals(tag)) {
                        return new OrderSummaryByDealerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_dealer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYDISTRIBUTORFRAGMENT: {
                    if ("layout/order_summary_by_distributor_fragment_0".equals(tag)) {
                        return new OrderSummaryByDistributorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_distributor_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYDISTRIBUTORLISTITEM: {
                    if ("layout/order_summary_by_distributor_list_item_0".equals(tag)) {
                        return new OrderSummaryByDistributorListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_distributor_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYPRODUCTFRAGMENT: {
                    if ("layout/order_summary_by_product_fragment_0".equals(tag)) {
                        return new OrderSummaryByProductFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_product_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYPRODUCTLISTITEM: {
                    if ("layout/order_summary_by_product_list_item_0".equals(tag)) {
                        return new OrderSummaryByProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYRETAILERFRAGMENT: {
                    if ("layout/order_summary_by_retailer_fragment_0".equals(tag)) {
                        return new OrderSummaryByRetailerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_retailer_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYUSERFRAGMENT: {
                    if ("layout/order_summary_by_user_fragment_0".equals(tag)) {
                        return new OrderSummaryByUserFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_user_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSUMMARYBYUSERLISTITEM: {
                    if ("layout/order_summary_by_user_list_item_0".equals(tag)) {
                        return new OrderSummaryByUserListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_by_user_list_item is invalid. Received: " + tag);
                }
                // Value 184, order_summary_item, the last of the order summary cases. It comes
                // after the thirteen order_summary_by_ cases in name order.
                case  LAYOUT_ORDERSUMMARYITEM: {
                    if ("layout/order_summary_item_0".equals(tag)) {
                        return new OrderSummaryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYBYBRANDFRAGMENT: {
                    if ("layout/order_vs_delivery_by_brand_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryByBrandFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_by_brand_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYBYSKUFRAGMENT: {
                    if ("layout/order_vs_delivery_by_sku_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryBySkuFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_by_sku_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYBYUSERDETAILSDIALOGFRAGMENT: {
                    if ("layout/order_vs_delivery_by_user_details_dialog_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryByUserDetailsDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_by_user_details_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYBYUSERFILTERFRAGMENT: {
                    if ("layout/order_vs_delivery_by_user_filter_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryByUserFilterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_by_user_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYBYUSERFRAGMENT: {
                    if ("layout/order_vs_delivery_by_user_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryByUserFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_by_user_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYCOMMONFILTERDIALOGFRAGMENT: {
                    if ("layout/order_vs_delivery_common_filter_dialog_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryCommonFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_common_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYLISTITEM: {
                    if ("layout/order_vs_delivery_list_item_0".equals(tag)) {
                        return new OrderVsDeliveryListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYTABHOLDERFRAGMENT: {
                    if ("layout/order_vs_delivery_tab_holder_fragment_0".equals(tag)) {
                        return new OrderVsDeliveryTabHolderFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_tab_holder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERVSDELIVERYUSERTABITEM: {
                    if ("layout/order_vs_delivery_user_tab_item_0".equals(tag)) {
                        return new OrderVsDeliveryUserTabItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for order_vs_delivery_user_tab_item is invalid. Received: " + tag);
                }
                // Value 194, the OTP verification dialog. A dialog fragment's layout needs the
                // same root tag as any other to be bound here.
                case  LAYOUT_OTPVERIFICATIONDIALOGFRAGMENT: {
                    if ("layout/otp_verification_dialog_fragment_0".equals(tag)) {
                        return new OtpVerificationDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_verification_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PENDINGCUSTOMERLISTFRAGMENT: {
                    if ("layout/pending_customer_list_fragment_0".equals(tag)) {
                        return new PendingCustomerListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pending_customer_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PENDINGCUSTOMERLISTITEM: {
                    if ("layout/pending_customer_list_item_0".equals(tag)) {
                        return new PendingCustomerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pending_customer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PJPADDBOTTOMSHEETDIALOGFRAGMENT: {
                    if ("layout/pjp_add_bottom_sheet_dialog_fragment_0".equals(tag)) {
                        return new PjpAddBottomSheetDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_add_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
                }
                // Values 198 to 200. These cases compare against pjp_monthly_tour_plan tags and
                // construct PjpMonthlyZaltaRo classes, so the tag names the resource and the
                // constructor names the class.
                case  LAYOUT_PJPMONTHLYTOURPLANFILTERDIALOGFRAGMENT: {
                    // For value 198 the accepted tag is
                    // "layout/pjp_monthly_tour_plan_filter_dialog_fragment_0". The binding
                    // returned below is PjpMonthlyZaltaRoFilterDialogFragmentBinding.
                    if ("layout/pjp_monthly_tour_plan_filter_dialog_fragment_0".equals(tag)) {
                        return new PjpMonthlyZaltaRoFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_monthly_tour_plan_filter_dialog_fragment is invalid. Received: " + tag);
                }
                // Value 199 accepts only "layout/pjp_monthly_tour_plan_fragment_0" and returns
                // PjpMonthlyZaltaRoFragmentBinding.
                case  LAYOUT_PJPMONTHLYTOURPLANFRAGMENT: {
                    if ("layout/pjp_monthly_tour_plan_fragment_0".equals(tag)) {
                        return new PjpMonthlyZaltaRoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_monthly_tour_plan_fragment is invalid. Received: " + tag);
                }
                // Value 200 is the monthly plan row. Each row view inflated from
                // pjp_monthly_tour_plan_item yields a fresh PjpMonthlyZaltaRoItemBinding.
                case  LAYOUT_PJPMONTHLYTOURPLANITEM: {
                    if ("layout/pjp_monthly_tour_plan_item_0".equals(tag)) {
                        return new PjpMonthlyZaltaRoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_monthly_tour_plan_item is invalid. Received: " + tag);
                }
                // Values 201 and 202 use pjp_tour_plan tags and build PjpZaltaRoAddFragmentBinding
                // and PjpZaltaRoDataItemBinding. Their messages name the pjp_tour_plan resources,
                // not the class names.
                case  LAYOUT_PJPTOURPLANADDFRAGMENT: {
                    if ("layout/pjp_tour_plan_add_fragment_0".equals(tag)) {
                        return new PjpZaltaRoAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_tour_plan_add_fragment is invalid. Received: " + tag);
                }
                // Value 202. Searching the messages for the class name will not find this case.
                // The message reads "The tag for pjp_tour_plan_data_item is invalid".
                case  LAYOUT_PJPTOURPLANDATAITEM: {
                    if ("layout/pjp_tour_plan_data_item_0".equals(tag)) {
                        return new PjpZaltaRoDataItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pjp_tour_plan_data_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
                    if ("layout/product_details_fragment_0".equals(tag)) {
                        return new ProductDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTLISTFRAGMENT: {
                    if ("layout/product_list_fragment_0".equals(tag)) {
                        return new ProductListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTLISTITEM: {
                    if ("layout/product_list_item_0".equals(tag)) {
                        return new ProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTOFFERDETAILSFRAGMENT: {
                    if ("layout/product_offer_details_fragment_0".equals(tag)) {
                        return new ProductOfferDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_offer_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTOFFERLISTCONTAINERFRAGMENT: {
                    if ("layout/product_offer_list_container_fragment_0".equals(tag)) {
                        return new ProductOfferListContainerFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_offer_list_container_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTOFFERLISTCONTAINERITEM: {
                    if ("layout/product_offer_list_container_item_0".equals(tag)) {
                        return new ProductOfferListContainerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_offer_list_container_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTOFFERLISTDIALOGFRAGMENT: {
                    if ("layout/product_offer_list_dialog_fragment_0".equals(tag)) {
                        return new ProductOfferListDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_offer_list_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTSELECTIONDIALOGFRAGMENT: {
                    if ("layout/product_selection_dialog_fragment_0".equals(tag)) {
                        return new ProductSelectionDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_selection_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCTSELECTIONDIALOGLISTITEM: {
                    if ("layout/product_selection_dialog_list_item_0".equals(tag)) {
                        return new ProductSelectionDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_selection_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILEINFOFRAGMENT: {
                    if ("layout/profile_info_fragment_0".equals(tag)) {
                        return new ProfileInfoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_info_fragment is invalid. Received: " + tag);
                }
                // Value 213, progress_indicator_item. Together with 53 and 143 it is one of three
                // progress layouts, each with its own tag literal.
                case  LAYOUT_PROGRESSINDICATORITEM: {
                    if ("layout/progress_indicator_item_0".equals(tag)) {
                        return new ProgressIndicatorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_indicator_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROJECTDEMANDLISTFILTERDIALOGFRAGMENT: {
                    if ("layout/project_demand_list_filter_dialog_fragment_0".equals(tag)) {
                        return new ProjectDemandListFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for project_demand_list_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PROJECTDEMANDLISTFRAGMENT: {
                    if ("layout/project_demand_list_fragment_0".equals(tag)) {
                        return new ProjectDemandListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for project_demand_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PROJECTDEMANDLISTITEM: {
                    if ("layout/project_demand_list_item_0".equals(tag)) {
                        return new ProjectDemandListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for project_demand_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PROJECTDEMANDMANAGEFRAGMENT: {
                    if ("layout/project_demand_manage_fragment_0".equals(tag)) {
                        return new ProjectDemandManageFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for project_demand_manage_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_QRCODEGENERATORFRAGMENT: {
                    if ("layout/qr_code_generator_fragment_0".equals(tag)) {
                        return new QrCodeGeneratorFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for qr_code_generator_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_QRPRINTLAYOUT: {
                    if ("layout/qr_print_layout_0".equals(tag)) {
                        return new QrPrintLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for qr_print_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGFRAGMENT: {
                    if ("layout/retailer_order_of_collector_by_sku_dialog_fragment_0".equals(tag)) {
                        return new RetailerOrderOfCollectorBySkuDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_order_of_collector_by_sku_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERORDEROFCOLLECTORBYSKUDIALOGLISTITEM: {
                    if ("layout/retailer_order_of_collector_by_sku_dialog_list_item_0".equals(tag)) {
                        return new RetailerOrderOfCollectorBySkuDialogListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_order_of_collector_by_sku_dialog_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERORDERSUMMARYBYBRANDFRAGMENT: {
                    if ("layout/retailer_order_summary_by_brand_fragment_0".equals(tag)) {
                        return new RetailerOrderSummaryByBrandFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_order_summary_by_brand_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERORDERSUMMARYBYPRODUCTFRAGMENT: {
                    if ("layout/retailer_order_summary_by_product_fragment_0".equals(tag)) {
                        return new RetailerOrderSummaryByProductFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_order_summary_by_product_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNADDFRAGMENT: {
                    if ("layout/retailer_return_add_fragment_0".equals(tag)) {
                        return new RetailerReturnAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNADDPRODUCTITEM: {
                    if ("layout/retailer_return_add_product_item_0".equals(tag)) {
                        return new RetailerReturnAddProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_add_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNDETAILSFRAGMENT: {
                    if ("layout/retailer_return_details_fragment_0".equals(tag)) {
                        return new RetailerReturnDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNDETAILSPRODUCTITEM: {
                    if ("layout/retailer_return_details_product_item_0".equals(tag)) {
                        return new RetailerReturnDetailsProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_details_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNEDITFRAGMENT: {
                    if ("layout/retailer_return_edit_fragment_0".equals(tag)) {
                        return new RetailerReturnEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNEDITPRODUCTITEM: {
                    if ("layout/retailer_return_edit_product_item_0".equals(tag)) {
                        return new RetailerReturnEditProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_edit_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNLISTFILTERFRAGMENT: {
                    if ("layout/retailer_return_list_filter_fragment_0".equals(tag)) {
                        return new RetailerReturnListFilterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_list_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RETAILERRETURNLISTITEM: {
                    if ("layout/retailer_return_list_item_0".equals(tag)) {
                        return new RetailerReturnListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for retailer_return_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ROUTEPLANMONTHLYFILTERDIALOGFRAGMENT: {
                    if ("layout/route_plan_monthly_filter_dialog_fragment_0".equals(tag)) {
                        return new RoutePlanMonthlyFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for route_plan_monthly_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ROUTEPLANMONTHLYFRAGMENT: {
                    if ("layout/route_plan_monthly_fragment_0".equals(tag)) {
                        return new RoutePlanMonthlyFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for route_plan_monthly_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ROUTEPLANMONTHLYLISTITEM: {
                    if ("layout/route_plan_monthly_list_item_0".equals(tag)) {
                        return new RoutePlanMonthlyListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for route_plan_monthly_list_item is invalid. Received: " + tag);
                }
                // Values 235 to 252 are the rtm_ cases. Invoice screens come before order screens,
                // and each builds the Rtm class matching its resource words.
                case  LAYOUT_RTMINVOICEADDFRAGMENT: {
                    if ("layout/rtm_invoice_add_fragment_0".equals(tag)) {
                        return new RtmInvoiceAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEADDPRODUCTITEM: {
                    if ("layout/rtm_invoice_add_product_item_0".equals(tag)) {
                        return new RtmInvoiceAddProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_add_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEDETAILSCAMPAIGNLISTITEM: {
                    if ("layout/rtm_invoice_details_campaign_list_item_0".equals(tag)) {
                        return new RtmInvoiceDetailsCampaignListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_details_campaign_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEDETAILSFRAGMENT: {
                    if ("layout/rtm_invoice_details_fragment_0".equals(tag)) {
                        return new RtmInvoiceDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEDETAILSPRODUCTITEM: {
                    if ("layout/rtm_invoice_details_product_item_0".equals(tag)) {
                        return new RtmInvoiceDetailsProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_details_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEPREVIEWDIALOGFRAGMENT: {
                    if ("layout/rtm_invoice_preview_dialog_fragment_0".equals(tag)) {
                        return new RtmInvoicePreviewDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_preview_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEPREVIEWPRODUCTLISTITEM: {
                    if ("layout/rtm_invoice_preview_product_list_item_0".equals(tag)) {
                        return new RtmInvoicePreviewProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_preview_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMINVOICEPRODUCTLISTFRAGMENT: {
                    if ("layout/rtm_invoice_product_list_fragment_0".equals(tag)) {
                        return new RtmInvoiceProductListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_invoice_product_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERADDFRAGMENT: {
                    if ("layout/rtm_order_add_fragment_0".equals(tag)) {
                        return new RtmOrderAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERDETAILSCAMPAIGNLISTITEM: {
                    if ("layout/rtm_order_details_campaign_list_item_0".equals(tag)) {
                        return new RtmOrderDetailsCampaignListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_details_campaign_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERDETAILSINVOICESECTION: {
                    if ("layout/rtm_order_details_invoice_section_0".equals(tag)) {
                        return new RtmOrderDetailsInvoiceSectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_details_invoice_section is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERDETAILSPRODUCTLISTITEM: {
                    if ("layout/rtm_order_details_product_list_item_0".equals(tag)) {
                        return new RtmOrderDetailsProductListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_details_product_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDEREDITFRAGMENT: {
                    if ("layout/rtm_order_edit_fragment_0".equals(tag)) {
                        return new RtmOrderEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERFILTERDIALOGFRAGMENT: {
                    if ("layout/rtm_order_filter_dialog_fragment_0".equals(tag)) {
                        return new RtmOrderFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERPRODUCTDETAILSFRAGMENT: {
                    if ("layout/rtm_order_product_details_fragment_0".equals(tag)) {
                        return new RtmOrderProductDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_product_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERPRODUCTLISTFOREDITFRAGMENT: {
                    if ("layout/rtm_order_product_list_for_edit_fragment_0".equals(tag)) {
                        return new RtmOrderProductListForEditFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_product_list_for_edit_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_RTMORDERPRODUCTLISTFRAGMENT: {
                    if ("layout/rtm_order_product_list_fragment_0".equals(tag)) {
                        return new RtmOrderProductListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_product_list_fragment is invalid. Received: " + tag);
                }
                // Value 252 is the last rtm_ case. Its tag ends "_for_edit_0", so a view from
                // rtm_order_product_list_item, if one were passed under this id, would not match.
                case  LAYOUT_RTMORDERPRODUCTLISTITEMFOREDIT: {
                    if ("layout/rtm_order_product_list_item_for_edit_0".equals(tag)) {
                        return new RtmOrderProductListItemForEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rtm_order_product_list_item_for_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_SALESTARGETFRAGMENT: {
                    if ("layout/sales_target_fragment_0".equals(tag)) {
                        return new SalesTargetFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sales_target_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEINCOMEADDFRAGMENT: {
                    if ("layout/service_income_add_fragment_0".equals(tag)) {
                        return new ServiceIncomeAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_income_add_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEINCOMELISTFILTERDIALOGFRAGMENT: {
                    if ("layout/service_income_list_filter_dialog_fragment_0".equals(tag)) {
                        return new ServiceIncomeListFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_income_list_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEINCOMELISTFRAGMENT: {
                    if ("layout/service_income_list_fragment_0".equals(tag)) {
                        return new ServiceIncomeListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_income_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEINCOMELISTITEM: {
                    if ("layout/service_income_list_item_0".equals(tag)) {
                        return new ServiceIncomeListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_income_list_item is invalid. Received: " + tag);
                }
                // Value 258, simple_list_item. Any screen that reuses this row gets a
                // SimpleListItemBinding, provided the row view carries this exact tag.
                case  LAYOUT_SIMPLELISTITEM: {
                    if ("layout/simple_list_item_0".equals(tag)) {
                        return new SimpleListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SITEDETAILSFRAGMENT: {
                    if ("layout/site_details_fragment_0".equals(tag)) {
                        return new SiteDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SITELAYOUT: {
                    if ("layout/site_layout_0".equals(tag)) {
                        return new SiteLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SITELISTFILTERDIALOGFRAGMENT: {
                    if ("layout/site_list_filter_dialog_fragment_0".equals(tag)) {
                        return new SiteListFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_list_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SITELISTFRAGMENT: {
                    if ("layout/site_list_fragment_0".equals(tag)) {
                        return new SiteListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SITELISTITEM: {
                    if ("layout/site_list_item_0".equals(tag)) {
                        return new SiteListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SITEMANAGEFRAGMENT: {
                    if ("layout/site_manage_fragment_0".equals(tag)) {
                        return new SiteManageFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_manage_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SITEUPDATELOCATIONFRAGMENT: {
                    if ("layout/site_update_location_fragment_0".equals(tag)) {
                        return new SiteUpdateLocationFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_update_location_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SPINNERLAYOUT: {
                    if ("layout/spinner_layout_0".equals(tag)) {
                        return new SpinnerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_layout is invalid. Received: " + tag);
                }
                // Value 267, summary_no_data_layout. It accepts only its own tag, not those of the
                // other two no-data layouts at 150 and 296.
                case  LAYOUT_SUMMARYNODATALAYOUT: {
                    if ("layout/summary_no_data_layout_0".equals(tag)) {
                        return new SummaryNoDataLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for summary_no_data_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SYNCLISTITEM: {
                    if ("layout/sync_list_item_0".equals(tag)) {
                        return new SyncListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sync_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TACLAIMREQUESTDETAILSFRAGMENT: {
                    if ("layout/ta_claim_request_details_fragment_0".equals(tag)) {
                        return new TaClaimRequestDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ta_claim_request_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TADACLAIMFRAGMENT: {
                    if ("layout/ta_da_claim_fragment_0".equals(tag)) {
                        return new TaDaClaimFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ta_da_claim_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TADAREQUESTLISTITEM: {
                    if ("layout/ta_da_request_list_item_0".equals(tag)) {
                        return new TaDaRequestListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ta_da_request_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTBARCHARTITEMLAYOUT: {
                    if ("layout/target_and_achievement_bar_chart_item_layout_0".equals(tag)) {
                        return new TargetAndAchievementBarChartItemLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_bar_chart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTLISTFILTERDIALOGFRAGMENT: {
                    if ("layout/target_and_achievement_list_filter_dialog_fragment_0".equals(tag)) {
                        return new TargetAndAchievementListFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_list_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTLISTFRAGMENT: {
                    if ("layout/target_and_achievement_list_fragment_0".equals(tag)) {
                        return new TargetAndAchievementListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTLISTITEM: {
                    if ("layout/target_and_achievement_list_item_0".equals(tag)) {
                        return new TargetAndAchievementListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTOPTIONFRAGMENT: {
                    if ("layout/target_and_achievement_option_fragment_0".equals(tag)) {
                        return new TargetAndAchievementOptionFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_option_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTSUBLISTITEM: {
                    if ("layout/target_and_achievement_sub_list_item_0".equals(tag)) {
                        return new TargetAndAchievementSubListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_sub_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETANDACHIEVEMENTTABHOLDERFRAGMENT: {
                    if ("layout/target_and_achievement_tab_holder_fragment_0".equals(tag)) {
                        return new TargetAndAchievementTabHolderFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_and_achievement_tab_holder_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETFILTERDIALOGFRAGMENT: {
                    if ("layout/target_filter_dialog_fragment_0".equals(tag)) {
                        return new TargetFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETFRAGMENT: {
                    if ("layout/target_fragment_0".equals(tag)) {
                        return new TargetFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TARGETLISTITEM: {
                    if ("layout/target_list_item_0".equals(tag)) {
                        return new TargetListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for target_list_item is invalid. Received: " + tag);
                }
                // Value 282, team_fragment. The next four cases handle team_presence layouts, and
                // their classes carry the MelveNor name.
                case  LAYOUT_TEAMFRAGMENT: {
                    if ("layout/team_fragment_0".equals(tag)) {
                        return new TeamFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_fragment is invalid. Received: " + tag);
                }
                // Values 283 to 286 compare against team_presence tags and build MelveNor classes.
                // For value 283 the tag must be
                // "layout/team_presence_details_filter_dialog_fragment_0", and the result is
                // MelveNorDetailsFilterDialogFragmentBinding.
                case  LAYOUT_TEAMPRESENCEDETAILSFILTERDIALOGFRAGMENT: {
                    if ("layout/team_presence_details_filter_dialog_fragment_0".equals(tag)) {
                        return new MelveNorDetailsFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_presence_details_filter_dialog_fragment is invalid. Received: " + tag);
                }
                // Value 284 accepts "layout/team_presence_summary_0" and returns
                // MelveNorSummaryBinding. A failure message names team_presence_summary, not the
                // class.
                case  LAYOUT_TEAMPRESENCESUMMARY: {
                    if ("layout/team_presence_summary_0".equals(tag)) {
                        return new MelveNorSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_presence_summary is invalid. Received: " + tag);
                }
                // Value 285 returns MelveNorSummaryDetailsFragmentBinding. Its tag literal differs
                // from 284's only by the "_details_fragment" part, and equality on the whole
                // string separates them.
                case  LAYOUT_TEAMPRESENCESUMMARYDETAILSFRAGMENT: {
                    if ("layout/team_presence_summary_details_fragment_0".equals(tag)) {
                        return new MelveNorSummaryDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_presence_summary_details_fragment is invalid. Received: " + tag);
                }
                // Value 286 returns MelveNorSummaryItemBinding for rows inflated from
                // team_presence_summary_item.
                case  LAYOUT_TEAMPRESENCESUMMARYITEM: {
                    if ("layout/team_presence_summary_item_0".equals(tag)) {
                        return new MelveNorSummaryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_presence_summary_item is invalid. Received: " + tag);
                }
                // Value 287, team_progress_summary. Its class, TeamProgressSummaryBinding, follows
                // the resource words, unlike the four team_presence cases before it.
                case  LAYOUT_TEAMPROGRESSSUMMARY: {
                    if ("layout/team_progress_summary_0".equals(tag)) {
                        return new TeamProgressSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for team_progress_summary is invalid. Received: " + tag);
                }
                // Value 288. The layout named test resolves to TestBinding only with the tag
                // "layout/test_0", exactly as any other layout would.
                case  LAYOUT_TEST: {
                    if ("layout/test_0".equals(tag)) {
                        return new TestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTINPUTLAYOUT: {
                    if ("layout/text_input_layout_0".equals(tag)) {
                        return new TextInputLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_input_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TEXTLAYOUT: {
                    if ("layout/text_layout_0".equals(tag)) {
                        return new TextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for text_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLELISTLAYOUT: {
                    if ("layout/title_list_layout_0".equals(tag)) {
                        return new TitleListLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEVALUELAYOUT: {
                    if ("layout/title_value_layout_0".equals(tag)) {
                        return new TitleValueLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for title_value_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TODAYSPJPFRAGMENT: {
                    if ("layout/todays_pjp_fragment_0".equals(tag)) {
                        return new TodaysPjpFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todays_pjp_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TODAYSTASKDETAILSFRAGMENT: {
                    if ("layout/todays_task_details_fragment_0".equals(tag)) {
                        return new TodaysTaskDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todays_task_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TODAYSTASKFRAGMENT: {
                    if ("layout/todays_task_fragment_0".equals(tag)) {
                        return new TodaysTaskFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todays_task_fragment is invalid. Received: " + tag);
                }
                // Value 296, the third no-data layout. It needs the tag
                // "layout/todays_task_no_data_layout_0".
                case  LAYOUT_TODAYSTASKNODATALAYOUT: {
                    if ("layout/todays_task_no_data_layout_0".equals(tag)) {
                        return new TodaysTaskNoDataLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todays_task_no_data_layout is invalid. Received: " + tag);
                }
                // Value 297 accepts the todays_task_tour_plan_item tag and builds
                // TodaysTaskZaltaRoItemBinding. The message keeps the resource name.
                case  LAYOUT_TODAYSTASKTOURPLANITEM: {
                    if ("layout/todays_task_tour_plan_item_0".equals(tag)) {
                        return new TodaysTaskZaltaRoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for todays_task_tour_plan_item is invalid. Received: " + tag);
                }
                // Values 298 to 301 compare against tour_allowance_claim tags and build
                // BelleLioClaim classes. For 298 the result is BelleLioClaimAddFragmentBinding.
                case  LAYOUT_TOURALLOWANCECLAIMADDFRAGMENT: {
                    if ("layout/tour_allowance_claim_add_fragment_0".equals(tag)) {
                        return new BelleLioClaimAddFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tour_allowance_claim_add_fragment is invalid. Received: " + tag);
                }
                // Value 299 returns BelleLioClaimListFilterDialogFragmentBinding for the
                // tour_allowance_claim_list_filter_dialog_fragment tag.
                case  LAYOUT_TOURALLOWANCECLAIMLISTFILTERDIALOGFRAGMENT: {
                    if ("layout/tour_allowance_claim_list_filter_dialog_fragment_0".equals(tag)) {
                        return new BelleLioClaimListFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tour_allowance_claim_list_filter_dialog_fragment is invalid. Received: " + tag);
                }
                // Value 300 returns BelleLioClaimListFragmentBinding. Its literal differs from
                // 299's by the filter dialog words.
                case  LAYOUT_TOURALLOWANCECLAIMLISTFRAGMENT: {
                    if ("layout/tour_allowance_claim_list_fragment_0".equals(tag)) {
                        return new BelleLioClaimListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tour_allowance_claim_list_fragment is invalid. Received: " + tag);
                }
                // Value 301 returns BelleLioClaimListItemBinding for each claim row view.
                case  LAYOUT_TOURALLOWANCECLAIMLISTITEM: {
                    if ("layout/tour_allowance_claim_list_item_0".equals(tag)) {
                        return new BelleLioClaimListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tour_allowance_claim_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAININGACTIVITYLISTITEM: {
                    if ("layout/training_activity_list_item_0".equals(tag)) {
                        return new TrainingActivityListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for training_activity_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAININGDETAILSFRAGMENT: {
                    if ("layout/training_details_fragment_0".equals(tag)) {
                        return new TrainingDetailsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for training_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAININGLISTFRAGMENT: {
                    if ("layout/training_list_fragment_0".equals(tag)) {
                        return new TrainingListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for training_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TRAININGLISTITEM: {
                    if ("layout/training_list_item_0".equals(tag)) {
                        return new TrainingListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for training_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_UPDATEATTENDANCELOCATIONFRAGMENT: {
                    if ("layout/update_attendance_location_fragment_0".equals(tag)) {
                        return new UpdateAttendanceLocationFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for update_attendance_location_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_USERKPIFILTERFRAGMENT: {
                    if ("layout/user_kpi_filter_fragment_0".equals(tag)) {
                        return new UserKpiFilterFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_kpi_filter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_USERKPIFRAGMENT: {
                    if ("layout/user_kpi_fragment_0".equals(tag)) {
                        return new UserKpiFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_kpi_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_USERSALESANDCOLLECTIONREPORTLISTFRAGMENT: {
                    if ("layout/user_sales_and_collection_report_list_fragment_0".equals(tag)) {
                        return new UserSalesAndCollectionReportListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_sales_and_collection_report_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_USERSALESANDCOLLECTIONREPORTLISTITEM: {
                    if ("layout/user_sales_and_collection_report_list_item_0".equals(tag)) {
                        return new UserSalesAndCollectionReportListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_sales_and_collection_report_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_USERVISITORDERINVOICEKPIREPORTITEM: {
                    if ("layout/user_visit_order_invoice_kpi_report_item_0".equals(tag)) {
                        return new UserVisitOrderInvoiceKpiReportItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for user_visit_order_invoice_kpi_report_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWUSERATTENDANCELOCATIONFRAGMENT: {
                    if ("layout/view_user_attendance_location_fragment_0".equals(tag)) {
                        return new ViewUserAttendanceLocationFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_attendance_location_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWUSERJOBLOCATIONFRAGMENT: {
                    if ("layout/view_user_job_location_fragment_0".equals(tag)) {
                        return new ViewUserJobLocationFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_job_location_fragment is invalid. Received: " + tag);
                }
                // Value 314. The longest tag literal here is still compared in full, so the bottom
                // sheet filter dialog and the list item at 315 never match each other.
                case  LAYOUT_ZEROINVOICEDCUSTOMERLISTBOTTOMSHEETFILTERDIALOGFRAGMENT: {
                    if ("layout/zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment_0".equals(tag)) {
                        return new ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ZEROINVOICEDCUSTOMERLISTITEM: {
                    if ("layout/zero_invoiced_customer_list_item_0".equals(tag)) {
                        return new ZeroInvoicedCustomerListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for zero_invoiced_customer_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ZEROSALESCUSTOMERINFOLISTFRAGMENT: {
                    if ("layout/zero_sales_customer_info_list_fragment_0".equals(tag)) {
                        return new ZeroSalesCustomerInfoListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for zero_sales_customer_info_list_fragment is invalid. Received: " + tag);
                }
                // Value 317, the last case. Its literal is
                // "layout/zero_sales_customer_info_list_item_0", and failing it throws like every
                // other case, so nothing after this block runs for a listed layout.
                case  LAYOUT_ZEROSALESCUSTOMERINFOLISTITEM: {
                    if ("layout/zero_sales_customer_info_list_item_0".equals(tag)) {
                        return new ZeroSalesCustomerInfoListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for zero_sales_customer_info_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when lookup gave 0, meaning the id was never put in the table. Known
        // layouts always return a binding or throw inside the switch. A null here tells the
        // library's merged mapper to try the other mappers.
        return null;
    }

    /**
     * Overload for layouts bound from several root views at once, which the library passes as an
     * array. It uses the same table as the single-view version but builds no binding for any
     * layout listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so even a listed layout id causes
        // no exception in that case.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload. An unlisted id gives 0 and skips the tag
        // check entirely.
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on views[1] onward are never inspected, so a
            // wrong tag there goes unnoticed.
            final Object tag = views[0].getTag();
            // A listed layout whose first root has no tag fails here with RuntimeException,
            // matching the single-view overload's message.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, whether the layout is listed or not.
        // A caller asking this mapper for a multi-root binding of any layout here gets null once
        // the first root has a tag.
        return null;
    }
}
