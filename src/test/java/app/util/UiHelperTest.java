/*
 * Tests UiHelper's static helpers in a Robolectric home activity, with the default locale fixed to
 * US. It covers styled and labeled text built from spans, dialogs and toasts read back through
 * Robolectric shadows, null-tolerant formatting, the rules for showing forward and approve
 * actions, and PDF export. The PDF test runs against ShadowPdfDocument, registered through
 * @Config. It checks the written bytes for page size, flipped coordinates, escaped text, raw image
 * pixels, and a cross-reference offset that must point at the table.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.ForwardDTO;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import model.StyledText;
import ui.PdfElement;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfDocument.class)
public class UiHelperTest {

    /**
     * Gives the PDF test a file in a folder that is removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    /**
     * The default locale from before setUp, restored in tearDown so that US does not carry into
     * other tests.
     */
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        // US formatting keeps decimal points and grouping predictable for the number checks.
        Locale.setDefault(Locale.US);
        activity = Robolectric.setupActivity(HomeActivity.class);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private int color(int res) {
        // Resolves the colour resource to the int that span colours are compared with.
        return activity.getColor(res);
    }

    /** The spans of one type covering the text from start to end. */
    private static <T> T[] spans(Spanned text, int start, int end, Class<T> type) {
        // getSpans returns the spans that overlap the range, and an empty array when there are
        // none, so indexing [0] throws then.
        return text.getSpans(start, end, type);
    }

    private static boolean isBold(Spanned text, int start, int end) {
        // Only a style of exactly BOLD counts; BOLD_ITALIC does not.
        for (StyleSpan span : spans(text, start, end, StyleSpan.class)) {
            if (span.getStyle() == Typeface.BOLD) return true;
        }
        return false;
    }

    @Test
    public void buildsStyledTextsWithTheirSizeColourAndBold() {
        // The null argument is skipped, the number is turned into its text, and the StyledText
        // built from text alone adds no colour span.
        Spanned text = UiHelper.buildStyledTexts(activity,
                new StyledText("Market", R.color.colorTextGray, false),
                null,
                new StyledText(" "),
                new StyledText(42, R.color.colorTextBlack, true, 1.4f));
        assertEquals("Market 42", text.toString());
        // Size 1 means unscaled; a part given without a size still gets a RelativeSizeSpan.
        assertEquals(1f, spans(text, 0, 6, RelativeSizeSpan.class)[0].getSizeChange(), 0);
        assertEquals(color(R.color.colorTextGray), spans(text, 0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        assertFalse(isBold(text, 0, 6));
        // Range 6 to 7 is the space, which has no colour.
        assertEquals(0, spans(text, 6, 7, ForegroundColorSpan.class).length);
        // Range 7 to 9 is 42, with the 1.4 size, black colour and bold.
        assertEquals(1.4f, spans(text, 7, 9, RelativeSizeSpan.class)[0].getSizeChange(), 0);
        assertEquals(color(R.color.colorTextBlack), spans(text, 7, 9, ForegroundColorSpan.class)[0].getForegroundColor());
        assertTrue(isBold(text, 7, 9));
    }

    @Test
    public void buildsLabelValueTextsWithTheBoldTheirCallersAskFor() {
        // The label is followed by a colon and a space; the label is not bold and the value is.
        Spanned labeled = UiHelper.buildLabeledValue(activity, R.color.colorTextGray, R.color.colorTextBlack, "Qty", 5);
        assertEquals("Qty: 5", labeled.toString());
        assertFalse(isBold(labeled, 0, 3));
        assertTrue(isBold(labeled, 5, 6));
        assertEquals(color(R.color.colorTextGray), spans(labeled, 0, 3, ForegroundColorSpan.class)[0].getForegroundColor());
        // With a null value only the label and colon remain, with no trailing space.
        assertEquals("Qty:", UiHelper.buildLabeledValue(activity, R.color.colorTextGray, R.color.colorTextBlack, "Qty", null).toString());

        // The gray variant joins label and value with one space and no colon.
        Spanned gray = UiHelper.buildGrayLabelValue(activity, "Total", "10");
        assertEquals("Total 10", gray.toString());
        assertFalse(isBold(gray, 0, 5));
        assertTrue(isBold(gray, 6, 8));
        assertEquals(color(R.color.colorTextGray), spans(gray, 0, 5, ForegroundColorSpan.class)[0].getForegroundColor());

        // The string pair joins its parts with space, colon, space.
        assertEquals("Total : 10", UiHelper.buildStringPair(activity, "Total", "10", true).toString());
        // With both parts null, only a space and a colon remain.
        assertEquals(" :", UiHelper.buildObjectPair(activity, null, null, true).toString());

        // The colour comes from the status text; APPROVED uses the approved colour.
        Spanned approved = UiHelper.styleStatusText(activity, "APPROVED");
        assertEquals(color(R.color.colorApproved), spans(approved, 0, 8, ForegroundColorSpan.class)[0].getForegroundColor());
        // A null status shows a dash in black.
        Spanned none = UiHelper.styleStatusText(activity, null);
        assertEquals("-", none.toString());
        assertEquals(color(R.color.colorBlack), spans(none, 0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // Empty display text shows the dash, but its colour still follows the status argument.
        Spanned byText = UiHelper.styleStatusWithDummy(activity, "", "REJECTED");
        assertEquals("-", byText.toString());
        assertEquals(color(R.color.colorRejected), spans(byText, 0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
    }

    private AlertDialog latestDialog() {
        // Runs pending main-thread work so the dialog just requested is showing before it is
        // fetched.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Null when the dialog has no view with that id.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void showsDialogsWithTheirTitleMessageAndButtons() {
        UiHelper.showOkMessage(activity, R.string.app_name, "Saved");
        AlertDialog ok = latestDialog();
        assertTrue(ok.isShowing());
        // alertTitle is the AppCompat dialog's title view.
        assertEquals("Field Sales", text(ok, R.id.alertTitle));
        assertEquals("Saved", text(ok, android.R.id.message));
        assertEquals("OK", ok.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The OK button dismisses the dialog.
        assertFalse(ok.isShowing());

        AtomicInteger yes = new AtomicInteger();
        // The no listener is null; only calls to the yes listener are counted.
        UiHelper.showYesNoDialog(activity, R.string.app_name, R.string.common_pending, (d, w) -> yes.incrementAndGet(), null);
        AlertDialog yesNo = latestDialog();
        assertEquals("Pending", text(yesNo, android.R.id.message));
        assertEquals("No", yesNo.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        yesNo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, yes.get());

        UiHelper.showMessageDialog(activity, "No data");
        AlertDialog message = latestDialog();
        assertEquals("No data", text(message, android.R.id.message));

        // Confirming this dialog finishes the activity, so it comes after the other dialogs in
        // this test.
        UiHelper.showErrorDialogThenExit(activity, R.string.app_name, R.string.common_rejected);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        UiHelper.showLongToastRes(activity, R.string.common_approved);
        // The toast's text comes from the string resource.
        assertEquals("Approved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogsThatNavigateGoBackInTheNavHost() {
        HomeActivity home = (HomeActivity) activity;
        // The nav host's controller, used to move off home and watch the dialogs bring it back.
        NavController nav = ((NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment)).getNavController();
        // An extra fragment destination is added to the graph so there is a screen to navigate to
        // and then leave.
        FragmentNavigator.Destination screen =
                nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        screen.setId(4242);
        screen.setClassName(Fragment.class.getName());
        nav.getGraph().addDestination(screen);
        View host = home.findViewById(R.id.my_nav_host_fragment);

        // Leaving home first gives the back step somewhere to return to.
        nav.navigate(4242);
        UiHelper.showMessageNavigateBack(home, host, R.string.app_name, "Saved");
        AlertDialog back = latestDialog();
        // Only the button can close this dialog, not a cancel.
        assertFalse(shadowOf(back).isCancelable());
        back.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Going back from the extra screen lands on the home destination.
        assertEquals(R.id.dest_home, nav.getCurrentDestination().getId());

        nav.navigate(4242);
        // Navigating up from the same screen also returns home.
        UiHelper.showDialogNavigateUp(home, host, R.string.app_name, R.string.common_approved);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.dest_home, nav.getCurrentDestination().getId());
    }

    @Test
    public void formatsNullSafely() {
        Context c = activity;
        // Null and empty text both give the dash placeholder.
        assertEquals("-", UiHelper.getStringOrDummy(c, null));
        assertEquals("-", UiHelper.getStringOrDummy(c, ""));
        assertEquals("A", UiHelper.getStringOrDummy(c, "A"));
        assertEquals("-", UiHelper.toDisplayString(c, null));
        assertEquals("0", UiHelper.toZeroString(c, null));
        assertEquals("", UiHelper.toStringOrEmpty(null));
        assertEquals(" ", UiHelper.orSpace(c, null));
        assertEquals("Name: -", UiHelper.formatTemplateWithText(c, "Name: %s", null));
        // With a null value the template formats zero.
        assertEquals("0.00", UiHelper.formatDoubleTemplate("%.2f", null));
        // formatDouble, unlike the template version, returns null for null.
        assertNull(UiHelper.formatDouble(c, null));
        assertEquals("2.50", UiHelper.formatDouble(c, 2.5));
        // 2.6 rounds to 3 instead of being cut to 2.
        assertEquals("3", UiHelper.formatDoubleAsInt(c, 2.6));
        // 12.345 gives two decimals and a percent sign.
        assertEquals("12.35%", UiHelper.formatPercentage(c, 12.345));
        assertEquals("0%", UiHelper.formatIntPercent(null));
        assertEquals("Pending", UiHelper.getApprovalStatusText(c, null));
        assertEquals("Rejected", UiHelper.getApprovalStatusText(c, false));
        // Null entries are skipped when joining.
        assertEquals("a, b", UiHelper.joinWithComma(Arrays.asList("a", null, "b")));
        // A string that is not in the list gives 0, not -1.
        assertEquals(0, UiHelper.indexOfString(Arrays.asList("x", "y"), "z"));
        assertEquals(1, UiHelper.indexOfString(Arrays.asList("x", "y"), "y"));
        assertEquals(1, UiHelper.indexOfId(Arrays.asList(7L, 9L), 9L));
        // Text made only of spaces is not valid.
        assertFalse(UiHelper.isValidText("  "));
    }

    @Test
    public void forwardAndApproveButtonsFollowTheForwardState() {
        // The four states differ in which of the two constructor arguments is set.
        ForwardDTO fresh = new ForwardDTO(null, null);
        ForwardDTO forwarded = new ForwardDTO(true, null);
        ForwardDTO notForwarded = new ForwardDTO(false, null);
        ForwardDTO decided = new ForwardDTO(null, true);

        // Forwarding needs the first flag true and a state that is neither forwarded nor decided;
        // a null state never allows it.
        assertTrue(UiHelper.canForward(true, true, fresh));
        assertFalse(UiHelper.canForward(false, true, fresh));
        assertFalse(UiHelper.canForward(true, true, forwarded));
        assertFalse(UiHelper.canForward(true, true, decided));
        assertFalse(UiHelper.canForward(true, true, null));

        // In these cases the third flag false hides the action. With it true, the action shows for
        // a fresh state under the first flag, or for a forwarded state under the second.
        assertFalse(UiHelper.isForwardActionVisible(true, true, false, fresh));
        assertTrue(UiHelper.isForwardActionVisible(true, false, true, fresh));
        assertTrue(UiHelper.isForwardActionVisible(false, true, true, forwarded));
        assertFalse(UiHelper.isForwardActionVisible(false, true, true, notForwarded));
        assertFalse(UiHelper.isForwardActionVisible(false, false, true, forwarded));

        // Approval shows for fresh or forwarded states and not for not-forwarded or decided ones;
        // the third flag false hides it.
        assertTrue(UiHelper.isApprovalActionVisible(true, true, true, fresh));
        assertTrue(UiHelper.isApprovalActionVisible(false, true, true, forwarded));
        assertFalse(UiHelper.isApprovalActionVisible(true, true, true, notForwarded));
        assertFalse(UiHelper.isApprovalActionVisible(true, true, true, decided));
        assertFalse(UiHelper.isApprovalActionVisible(true, true, false, fresh));
    }

    @Test
    public void exportsOnePagePdfWithTheGivenElements() throws Exception {
        // The file already holds other bytes, so the header check shows that export replaces the
        // content rather than appending to it.
        File file = folder.newFile("report.pdf");
        Files.write(file.toPath(), "old content".getBytes(StandardCharsets.US_ASCII));
        Paint paint = new Paint();
        paint.setTextSize(12);
        // A 2 by 1 bitmap, red then blue, gives six known RGB bytes in the image stream.
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(1, 0, Color.BLUE);
        PdfElement image = new PdfElement(bitmap, 10, 40, paint);

        // A 300 by 400 page with one text element at y 20 and the image at top 40.
        UiHelper.exportPdf(activity, file.getPath(), 300, 400,
                Arrays.asList(new PdfElement("Total (42)", 10, 20, paint), image));

        byte[] bytes = Files.readAllBytes(file.toPath());
        String pdf = new String(bytes, StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        assertTrue(pdf.endsWith("%%EOF\n"));
        assertTrue(pdf.contains("/Count 1"));
        assertTrue(pdf.contains("/MediaBox [0 0 300 400]"));
        // y 20 on a 400-high page becomes baseline 380, and the parentheses in the text come out
        // escaped.
        assertTrue(pdf.contains("BT /F1 12.00 Tf 10.00 380.00 Td (Total \\(42\\)) Tj ET"));
        // The image's bottom edge is 400 - 40 - 1 = 359.
        assertTrue(pdf.contains("q 2 0 0 1 10.00 359.00 cm"));
        int data = pdf.indexOf("/Width 2 /Height 1");
        // The image data begins right after the seven characters of the stream keyword and its
        // newline.
        int start = pdf.indexOf("stream\n", data) + 7;
        // Red then blue with alpha dropped gives 255, 0, 0 and 0, 0, 255.
        assertArrayEquals(new byte[]{(byte) 255, 0, 0, 0, 0, (byte) 255}, Arrays.copyOfRange(bytes, start, start + 6));
        // Reads the number written between startxref and the end-of-file marker.
        int xref = Integer.parseInt(pdf.substring(pdf.lastIndexOf("startxref\n") + 10, pdf.lastIndexOf("\n%%EOF")));
        // That offset must land on the xref keyword.
        assertTrue(pdf.startsWith("xref", xref));
    }
}
