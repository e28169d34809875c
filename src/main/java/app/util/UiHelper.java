/*
 * Static Android UI helpers that build styled label and value text with spans, show alert dialogs
 * and toasts, turn nullable values into display strings, decide which approval actions to show,
 * and write a one-page PDF. The span builders share one pattern: a colored label, an optional
 * separator, a single space, then a colored value, with an empty part skipped. Dialog helpers all
 * end in AlertDialog.Builder. showDialogSafely swallows only a BadTokenException and
 * showMessageDialogSafely swallows any Exception, while the other dialog builders let failures
 * propagate. No state is kept between calls: each method works only on its arguments and the
 * Context's resources.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.ForwardDTO;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.model.ApprovalStatus;

import ui.PdfElement;
import model.StyledText;

/**
 * Holds no fields; every member is static.
 */
public class UiHelper {

    /**
     * Uses ":" with no space before it and bolds the value. For example, ("Qty", 5) gives "Qty: 5"
     * through buildLabeledValueWithSeparator.
     */
    public static <T> SpannableStringBuilder buildLabeledValue(Context context, int labelColor, int valueColor, String prefix, T value) {
        return buildLabeledValueWithSeparator(context, labelColor, valueColor, prefix, ":", value, true);
    }

    /**
     * The label text comes from a string resource, so an unknown prefixRes makes getString throw
     * before any span is built.
     */
    public static <T> SpannableStringBuilder buildResourceLabel(Context context, int labelColor, int valueColor, int prefixRes, T value) {
        return buildLabeledValue(context, labelColor, valueColor, context.getResources().getString(prefixRes), value);
    }

    /**
     * Gray label and bold black value through buildLabelValueSpans, which inserts no separator.
     * For example, ("Type", "Bus") gives "Type Bus".
     */
    public static SpannableStringBuilder buildGrayLabelValue(Context context, String prefix, String value) {
        return buildLabelValueSpans(context, R.color.colorTextGray, R.color.colorTextBlack, prefix, value, true);
    }

    /**
     * padSeparator is passed on unchanged. For example, ("Total", "10", true) gives
     * "Total : 10".
     */
    public static SpannableStringBuilder buildStringPair(Context context, String prefix, String value, boolean padSeparator) {
        // Both parts are black, and buildColoredLabelValue bolds only the value.
        return buildColoredLabelValue(context, R.color.colorTextBlack, R.color.colorTextBlack, prefix, value, padSeparator);
    }

    /**
     * Each argument is turned into text with toStringOrEmpty, so a null prefix or value becomes an
     * empty part.
     */
    public static <T, V> SpannableStringBuilder buildObjectPair(Context context, T prefix, V value, boolean padSeparator) {
        return buildColoredLabelValue(context, R.color.colorTextBlack, R.color.colorTextBlack, toStringOrEmpty(prefix), toStringOrEmpty(value), padSeparator);
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The " :" separator depends only on padSeparator, so a skipped prefix still leaves a leading
     * " :" before the value. Only the value is bold, and RelativeSizeSpan(1f) keeps the normal
     * text size.
     */
    public static SpannableStringBuilder buildColoredLabelValue(Context context, int prefixColor, int valueColor, String prefix, String value, boolean padSeparator) {
        int end;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (ListUtils.isNotEmpty(prefix)) {
            SpannableString prefixSpan = new SpannableString(prefix);
            end = prefix.length();
            prefixSpan.setSpan(new RelativeSizeSpan(1f), 0, end, 0);
            // prefixColor must be a color resource id, not a color value, because
            // ContextCompat.getColor resolves it from resources.
            prefixSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, prefixColor)), 0, end, 0);
            builder.append(prefixSpan);
        }
        if (padSeparator) {
            builder.append(" :");
        }
        if (ListUtils.isNotEmpty(value)) {
            // The space is added only together with a value, so an empty value leaves no trailing
            // space after the label or separator.
            builder.append(" ");
            SpannableString valueSpan = new SpannableString(value);
            end = value.length();
            valueSpan.setSpan(new RelativeSizeSpan(1f), 0, end, 0);
            valueSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)), 0, end, 0);
            valueSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(valueSpan);
        }
        return builder;
    }

    /**
     * Exactly one part is bold: boldValue true bolds the value, false bolds the prefix. An
     * unknown color resource throws inside the try. The error is printed and whatever was appended
     * before it is returned.
     */
    public static SpannableStringBuilder buildLabelValueSpans(Context context, int prefixColor, int valueColor, String prefix, String value, boolean boldValue) {
        int end;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            if (ListUtils.isNotEmpty(prefix)) {
                SpannableString prefixSpan = new SpannableString(prefix);
                end = prefix.length();
                prefixSpan.setSpan(new RelativeSizeSpan(1f), 0, end, 0);
                prefixSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, prefixColor)), 0, end, 0);
                if (!boldValue) {
                    prefixSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(prefixSpan);
            }
            if (ListUtils.isNotEmpty(value)) {
                // This builder never adds a separator, only the single space before the value.
                builder.append(" ");
                SpannableString valueSpan = new SpannableString(value);
                end = value.length();
                valueSpan.setSpan(new RelativeSizeSpan(1f), 0, end, 0);
                valueSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)), 0, end, 0);
                if (boldValue) {
                    valueSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.append(valueSpan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * The separator is appended right after the label and only when a label is present, so an
     * empty label also drops the separator. For example, ("Due", " -", 3, true) gives "Due" + " -"
     * + " " + "3" = "Due - 3", with 3 bold.
     */
    public static <T> SpannableStringBuilder buildLabeledValueWithSeparator(Context context, int labelColor, int valueColor, String label, String separator, T value, boolean boldValue) {
        // Normalizes a null separator to empty text, so the label is then followed directly by the
        // value's space.
        if (separator == null) {
            separator = "";
        }
        String valueText = "";
        if (value != null) {
            // Any object is accepted, and its toString supplies the displayed text.
            valueText = value.toString();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (ListUtils.isNotEmpty(label)) {
            SpannableString labelSpan = new SpannableString(label);
            labelSpan.setSpan(new RelativeSizeSpan(1f), 0, label.length(), 0);
            labelSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)), 0, label.length(), 0);
            // The label gets bold only when boldValue is false.
            if (!boldValue) {
                labelSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(labelSpan);
            builder.append(separator);
        }
        if (ListUtils.isNotEmpty(valueText)) {
            builder.append(" ");
            SpannableString valueSpan = new SpannableString(valueText);
            valueSpan.setSpan(new RelativeSizeSpan(1f), 0, valueText.length(), 0);
            valueSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)), 0, valueText.length(), 0);
            if (boldValue) {
                valueSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, valueText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(valueSpan);
        }
        return builder;
    }

    /**
     * Looks up child views of the SearchView by id and recolors the icon, text, hint and close
     * button to black. A null searchView does nothing, but the lookups assume those children
     * exist.
     */
    public static void styleSearchView(SearchView searchView, Context context) {
        if (searchView != null) {
            ImageView searchIcon = searchView.findViewById(R.id.search_button);
            searchIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search_black));
            EditText searchText = searchView.findViewById(R.id.search_src_text);
            searchText.setHintTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            searchText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
            closeBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_black));
        }
    }

    /**
     * Cancelable dialog whose OK button only dismisses; showDialog resolves the message resource
     * to text.
     */
    public static void showOkDialog(Context context, int title, int msg) {
        showDialog(context, title, msg, true, R.string.action_dialog_ok, null);
    }

    /**
     * Same as showOkDialog, but the caller chooses whether it can be cancelled and can react to
     * OK.
     */
    public static void showOkDialogWithListener(Context context, int title, int msg, boolean cancelable, DialogInterface.OnClickListener listener) {
        showDialog(context, title, msg, cancelable, R.string.action_dialog_ok, listener);
    }

    /**
     * Builds the dialog directly with the default theme and no exception handling, unlike the
     * variants that go through showDialogSafely.
     */
    public static void showOkDialogWithClick(Context context, int title, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.action_dialog_ok, listener)
                .create()
                .show();
    }

    /**
     * Resolves msg to text first, so an invalid id throws here, outside the catch in
     * showDialogSafely.
     */
    public static void showDialog(Context context, int title, int msg, boolean cancelable, int positiveBtn, DialogInterface.OnClickListener listener) {
        showDialogSafely(context, title, context.getResources().getString(msg), cancelable, positiveBtn, listener);
    }

    /**
     * Both buttons dismiss the dialog after their listener runs, so a null listener simply closes
     * it.
     */
    public static void showYesNoDialog(Context context, int title, int msg, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.action_dialog_yes, yesListener)
                .setNegativeButton(R.string.action_dialog_no, noListener)
                .create()
                .show();
    }

    /**
     * Same as showYesNoDialog, but the message is already text.
     */
    public static void showYesNoMessageDialog(Context context, int title, String msg, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.action_dialog_yes, yesListener)
                .setNegativeButton(R.string.action_dialog_no, noListener)
                .create()
                .show();
    }

    /**
     * The argument order differs from showTwoButtonDialog: cancelable comes before the title, and
     * the two button label ids come last.
     */
    public static void showTwoButtonDialogCancelable(Context context, boolean cancelable, int title, int msg, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, int positiveRes, int negativeRes) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positiveRes, positiveListener)
                .setNegativeButton(negativeRes, negativeListener)
                .create()
                .show();
    }

    /**
     * Resolves msg to text and delegates; none of the two-button variants catch exceptions.
     */
    public static void showTwoButtonDialogRes(Context context, int title, int msg, boolean cancelable, int positiveRes, DialogInterface.OnClickListener positiveListener, int negativeRes, DialogInterface.OnClickListener negativeListener) {
        showTwoButtonDialog(context, title, context.getResources().getString(msg), cancelable, positiveRes, positiveListener, negativeRes, negativeListener);
    }

    public static void
    showTwoButtonDialog(Context context, int title, String msg, boolean cancelable, int positiveRes, DialogInterface.OnClickListener positiveListener, int negativeRes, DialogInterface.OnClickListener negativeListener) {
        // Not wrapped in a try, so a BadTokenException from show() on an activity whose window is
        // gone reaches the caller.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positiveRes, positiveListener)
                .setNegativeButton(negativeRes, negativeListener)
                .create()
                .show();
    }

    public static void showMessageDialog(Context context, String msg) {
        // Untitled, cancelable and OK-only; showMessageDialogSafely swallows any failure.
        showMessageDialogSafely(context, msg, true, R.string.action_dialog_ok, null);
    }

    public static void showMessageDialogSafely(Context context, String msg, boolean cancelable, int positiveRes, DialogInterface.OnClickListener listener) {
        // Catches any Exception, which is broader than showDialogSafely's BadTokenException. The
        // dialog uses the PreferenceDialogLight style and has no title.
        try {
            new AlertDialog.Builder(context, R.style.PreferenceDialogLight)
                    .setMessage(msg)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveRes, listener)
                    .create()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showMessageNavigateBack(Context context, View view, int title, String msg) {
        // Cancel is turned off, so the only way out is OK, and OK always pops the navigation back
        // stack found from the given view.
        showDialogSafely(context, title, msg, false, R.string.action_dialog_ok, (dialog, which) -> navigateBack(view, dialog, which));
    }

    public static void showDialogNavigateUp(Context context, View view, int title, int msg) {
        // Same as showMessageNavigateBack, but OK navigates up, and the message comes from a
        // resource through showDialog.
        showDialog(context, title, msg, false, R.string.action_dialog_ok, (dialog, which) -> navigateUp(view, dialog, which));
    }

    public static void showOkMessage(Context context, int title, String msg) {
        // Cancelable OK dialog with a text message; a BadTokenException is swallowed by
        // showDialogSafely.
        showDialogSafely(context, title, msg, true, R.string.action_dialog_ok, null);
    }

    /**
     * context must be an Activity, because OK finishes it through a cast that runs only when the
     * button is pressed. If showing the dialog throws, the same dialog is tried once more without
     * the finishing listener.
     */
    public static void showErrorDialogThenExit(Context context, int title, int msg) {
        try {
            showDialog(context, title, msg, false, R.string.action_dialog_ok, (dialog, which) -> dismissAndFinish(context, dialog, which));
        } catch (Exception e) {
            showDialog(context, title, msg, false, R.string.action_dialog_ok, null);
        }
    }

    /**
     * The parameters mirror DialogInterface.OnClickListener.onClick, so the lambda can forward its
     * arguments unchanged.
     */
    private static void dismissAndFinish(Context context, DialogInterface dialog, int which) {
        ((Activity) context).finish();
    }

    /**
     * Catches only WindowManager.BadTokenException, which show() raises when the window token is
     * no longer valid; other failures propagate.
     */
    public static void showDialogSafely(Context context, int title, String msg, boolean cancelable, int positiveBtn, DialogInterface.OnClickListener listener) {
        try {
            new AlertDialog.Builder(context, R.style.PreferenceDialogLight)
                    .setTitle(title)
                    .setMessage(msg)
                    .setCancelable(cancelable)
                    .setPositiveButton(positiveBtn, listener)
                    .create()
                    .show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation.findNavController needs the view to still sit inside a navigation host when OK is
     * pressed, or it throws.
     */
    private static void navigateBack(View view, DialogInterface dialog, int which) {
        Navigation.findNavController(view).popBackStack();
    }

    /**
     * navigateUp moves up the navigation hierarchy, which can lead somewhere other than the
     * popBackStack used by navigateBack.
     */
    private static void navigateUp(View view, DialogInterface dialog, int which) {
        Navigation.findNavController(view).navigateUp();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLongToastRes(Context context, int msg) {
        showLongToast(context, context.getResources().getString(msg));
    }

    /**
     * Delegates unchanged to styleStatusText.
     */
    public static SpannableString getStatusSpan(Context context, String status) {
        return styleStatusText(context, status);
    }

    /**
     * status is compared with the ApprovalStatus enum names through ListUtils.isEqual, and
     * unmatched values stay black. The color is chosen before a null status is replaced, so the
     * dummy text is never compared with the status names.
     */
    public static SpannableString styleStatusText(Context context, String status) {
        int spanColor = R.color.colorBlack;
        if (ListUtils.isEqual(status, ApprovalStatus.PENDING.name())) {
            spanColor = R.color.colorPending;
        } else if (ListUtils.isEqual(status, ApprovalStatus.FORWARDED.name())) {
            spanColor = R.color.colorForwarded;
        } else if (ListUtils.isEqual(status, ApprovalStatus.APPROVED.name())) {
            spanColor = R.color.colorApproved;
        } else if (ListUtils.isEqual(status, ApprovalStatus.REJECTED.name())) {
            spanColor = R.color.colorRejected;
        }
        if (status == null) {
            status = context.getResources().getString(R.string.dummy_string);
        }
        int length = status.length();
        SpannableString string = new SpannableString(status);
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(spanColor)), 0, length, 0);
        return string;
    }

    /**
     * The color comes from text while the displayed string is status. For example, status
     * "Waiting" with text "PENDING" shows "Waiting" in the pending color. An empty status shows
     * the dummy string.
     */
    public static SpannableString styleStatusWithDummy(Context context, String status, String text) {
        int spanColor = R.color.colorBlack;
        if (ListUtils.isEqual(text, ApprovalStatus.PENDING.name())) {
            spanColor = R.color.colorPending;
        } else if (ListUtils.isEqual(text, ApprovalStatus.FORWARDED.name())) {
            spanColor = R.color.colorForwarded;
        } else if (ListUtils.isEqual(text, ApprovalStatus.APPROVED.name())) {
            spanColor = R.color.colorApproved;
        } else if (ListUtils.isEqual(text, ApprovalStatus.REJECTED.name())) {
            spanColor = R.color.colorRejected;
        }
        status = getStringOrDummy(context, status);
        int length = status.length();
        SpannableString string = new SpannableString(status);
        string.setSpan(new ForegroundColorSpan(context.getResources().getColor(spanColor)), 0, length, 0);
        return string;
    }

    /**
     * Three-state mapping: null gives the pending string, true the approved string and false the
     * rejected string.
     */
    public static String getApprovalStatusText(Context context, Boolean isApproved) {
        int strId;
        if (isApproved == null) {
            strId = R.string.common_pending;
        } else if (isApproved) {
            strId = R.string.common_approved;
        } else {
            strId = R.string.common_rejected;
        }
        return context.getResources().getString(strId);
    }

    /**
     * Empty input, as ListUtils.isEmpty defines it, is replaced by the dummy string, so callers
     * never get an empty display value.
     */
    public static String getStringOrDummy(Context context, String msg) {
        if (ListUtils.isEmpty(msg)) {
            msg = context.getResources().getString(R.string.dummy_string);
        }
        return msg;
    }

    public static boolean isValidText(String text) {
        return InputChecker.isValid(text);
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the view also gives up its space in the layout.
     */
    public static void setViewVisible(View view, boolean visible) {
        setViewVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * True only for three or more items; a null list counts as not longer.
     */
    public static <T> boolean isListLongerThanTwo(List<T> list) {
        return list != null && list.size() > 2;
    }

    /**
     * String.format uses the default locale here, and the template's string slot receives the
     * dummy string when text is empty.
     */
    public static String formatTemplateWithText(Context context, String template, String text) {
        return String.format(template, getStringOrDummy(context, text));
    }

    /**
     * The value reaches String.format as a String, so the template needs a %s slot; a %d there
     * would throw. Null becomes the dummy string.
     */
    public static <T> String formatTemplateDisplay(Context context, String template, T value) {
        return String.format(template, toDisplayString(context, value));
    }

    /**
     * Null becomes the text "0". For example, "%s items" with null gives "0 items".
     */
    public static <T> String formatTemplateWithObject(Context context, String template, T value) {
        return String.format(template, toZeroString(context, value));
    }

    /**
     * value is passed as it is, so a null renders as "null" under %s, and the placeholder type
     * must match the value's type.
     */
    public static <T> String formatResourceTemplate(Context context, int resId, T value) {
        return String.format(context.getResources().getString(resId), value);
    }

    public static String formatResourceWithArg(Context context, int resId, String arg) {
        return String.format(context.getResources().getString(resId), getStringOrDummy(context, arg));
    }

    /**
     * Each argument is normalized on its own and fills the resource's placeholders in order, so
     * the resource needs at least two placeholders.
     */
    public static String formatResourceWithTwoArgs(Context context, int resId, String first, String second) {
        return String.format(
                context.getResources().getString(resId),
                getStringOrDummy(context, first),
                getStringOrDummy(context, second)
        );
    }

    /**
     * Both values are converted to text first, so the template must use string slots for both.
     */
    public static <K, V> String formatTemplateWithPair(Context context, String template, K first, V second) {
        return String.format(template, toDisplayString(context, first), toDisplayString(context, second));
    }

    /**
     * Null is formatted as 0.0, so "%.1f" renders zero instead of "null".
     */
    public static <T> String formatDoubleTemplate(String template, Double value) {
        return String.format(template, value == null ? 0.0 : value);
    }

    /**
     * Null becomes empty text before formatting.
     */
    public static <T> String formatTemplateNullable(String template, T value) {
        return String.format(template, toStringOrEmpty(value));
    }

    /**
     * Null becomes the dummy resource string; any other value uses its toString.
     */
    public static <T> String toDisplayString(Context context, T value) {
        return value == null ? context.getResources().getString(R.string.dummy_string) : value.toString();
    }

    public static <T> String toZeroString(Context context, T value) {
        // Null becomes the text "0", which formatTemplateWithObject relies on.
        return value == null ? "0" : value.toString();
    }

    public static <T> String toStringOrEmpty(T value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Null items are skipped without leaving an empty slot, and the separator goes before every
     * kept item except the first. For example, [a, null, b] gives "a, b". If ListUtils.isNotEmpty
     * rejects the list, the result is empty.
     */
    public static <T> String joinWithComma(List<T> list) {
        StringBuilder builder = new StringBuilder();
        if (ListUtils.isNotEmpty(list)) {
            for (T item : list) {
                if (item != null) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(item);
                }
            }
        }
        return builder.toString();
    }

    public static String nullToEmpty(String value) {
        return ListUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Unlike the neighboring fallbacks, this one returns a single space for empty input.
     */
    public static String orSpace(Context context, String value) {
        return ListUtils.isEmpty(value) ? " " : value;
    }

    public static String orZeroString(Context context, String value) {
        return ListUtils.isEmpty(value) ? "0" : value;
    }

    public static String orEmptyString(Context context, String value) {
        return ListUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Returns null for null input instead of a fallback; the pattern comes from the string
     * resource and is applied in the default locale.
     */
    public static String formatPercentage(Context context, Double value) {
        return value != null ? String.format(context.getString(R.string.common_percentage_tv), value) : null;
    }

    public static String formatDouble(Context context, Double value) {
        return value != null ? String.format(context.getString(R.string.common_double_tv), value) : null;
    }

    /**
     * The pattern comes from the common_double_to_int_tv resource, and a null input returns null
     * rather than text.
     */
    public static String formatDoubleAsInt(Context context, Double value) {
        return value != null ? String.format(context.getString(R.string.common_double_to_int_tv), value) : null;
    }

    public static String formatIntPercent(Integer value) {
        // Uses Locale.US so the digits stay ASCII, and %% emits a literal percent sign. For
        // example, 42 gives "42%" and null gives "0%".
        return value == null ? "0%" : String.format(Locale.US, "%d%%", value);
    }

    /**
     * Returns null when either argument is null, when nothing is selected (position -1), or when
     * the position is past the end of the list. The list must be in the same order as the
     * spinner's items.
     */
    public static <T> T getSelectedSpinnerItem(Spinner spinner, List<T> list) {
        if (spinner != null) {
            int selectedPosition = spinner.getSelectedItemPosition();
            if (list != null && selectedPosition >= 0 && selectedPosition < list.size()) {
                return list.get(selectedPosition);
            }
        }
        return null;
    }

    public static int dpToPx(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before the cast truncates. For example, 10 dp
        // at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5);
    }

    public static int indexOfString(List<String> list, String value) {
        int index = ListUtils.indexOf(list, value);
        // A missing value (index -1) falls back to 0, so callers select the first entry. A genuine
        // match at position 0 returns the same result.
        return index == -1 ? 0 : index;
    }

    public static int indexOfId(List<Long> values, Long id) {
        int index = 0;
        if (values != null) {
            // List.indexOf compares with equals, so a different Long object holding the same value
            // still matches; a miss keeps the 0 fallback.
            int idx = values.indexOf(id);
            if (idx != -1) {
                index = idx;
            }
        }
        return index;
    }

    public static boolean canForward(boolean isLoginPending, boolean canApprove, ForwardDTO forwardDTO) {
        // All must hold: login pending, approver rights, a non-null DTO, and both getForwarded and
        // getIsApproved still null.
        return isLoginPending &&
                canApprove && forwardDTO != null && forwardDTO.getForwarded() == null &&
                forwardDTO.getIsApproved() == null;
    }

    public static boolean isForwardActionVisible(boolean isPadPending, boolean canApprove, boolean forwardEnabled, ForwardDTO forwardDTO) {
        // A disabled feature hides the action outright, whatever the DTO says.
        if (!forwardEnabled) {
            return false;
        }
        // The first path needs pending status and no forwarded value yet, and it does not need
        // canApprove.
        boolean pendingForwardAllowed = isPadPending && forwardDTO != null && forwardDTO.getForwarded() == null;
        // getForwarded is checked for null before it is unboxed, so a null Boolean never throws. A
        // forwarded value of false blocks both paths.
        boolean alreadyForwardedReview = canApprove && forwardDTO != null && forwardDTO.getForwarded() != null && forwardDTO.getForwarded() && forwardDTO.getIsApproved() == null;
        return pendingForwardAllowed || alreadyForwardedReview;
    }

    public static boolean isApprovalActionVisible(boolean isPadPending, boolean canApprove, boolean forwardEnabled, ForwardDTO forwardDTO) {
        if (!forwardEnabled) {
            return false;
        }
        // Accepts forwarded null or true but not false. For example, pending with canApprove,
        // forwarded null and isApproved null gives true.
        boolean pendingApprovalAllowed = isPadPending && canApprove && forwardDTO != null && forwardDTO.getIsApproved() == null &&
                (forwardDTO.getForwarded() == null || forwardDTO.getForwarded());
        // This path drops the pending requirement. For example, isPadPending false, canApprove
        // true, forwarded true and isApproved null still gives true.
        boolean alreadyForwardedForApproval = canApprove && forwardDTO != null && forwardDTO.getForwarded() != null && forwardDTO.getForwarded() &&
                forwardDTO.getIsApproved() == null;
        return pendingApprovalAllowed || alreadyForwardedForApproval;
    }

    public static LatLngBounds buildLatLngBounds(List<LatLng> locations) {
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so a
        // null or empty list fails at the build call.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (locations != null) {
            for (LatLng location : locations) {
                builder.include(location);
            }
        }
        return builder.build();
    }

    /**
     * Draws every element on one page, numbered 1, in list order, so later elements paint over
     * earlier ones. An element with a bitmap is drawn as an image and its text is ignored.
     * Returns false when the file could not be written.
     */
    public static boolean exportPdf(Context context, String targetFile, int pageWidth, int pageHeight, List<PdfElement> elements) {
        PdfDocument document = new PdfDocument();
        // PdfDocument page sizes are in PostScript points (1/72 inch), and this single page is
        // numbered 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
        // startPage must be matched by finishPage before writeTo, and only one page may be open at
        // a time.
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        if (elements != null) {
            for (PdfElement element : elements) {
                if (element.getBitmap() != null) {
                    canvas.drawBitmap(element.getBitmap(), element.getX(), element.getY(), element.getPaint());
                } else {
                    // drawText treats y as the text baseline, while drawBitmap treats y as the
                    // bitmap's top edge.
                    canvas.drawText(element.getText(), element.getX(), element.getY(), element.getPaint());
                }
            }
        }

        document.finishPage(page);
        File file = new File(targetFile);
        // Any existing file at targetFile is deleted before writing.
        if (file.exists()) {
            file.delete();
        }
        boolean written = true;
        // try-with-resources closes the stream even when writeTo fails. Only IOException is
        // caught, which sets written to false and lets the method go on to close the document.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            document.writeTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            written = false;
        }
        // Frees the document on both the success path and the IOException path.
        document.close();
        return written;
    }

    /**
     * A null array and null entries are skipped, and each styled entry gets its own spans, so
     * styles do not carry into the next part.
     */
    public static SpannableStringBuilder buildStyledTexts(Context context, StyledText... texts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (texts != null) {
            for (StyledText text : texts) {
                if (text != null) {
                    // Plain entries are appended without any spans.
                    if (text.isPlain()) {
                        builder.append(text.getText());
                    } else {
                        builder.append(buildStyledSpan(text, context));
                    }
                }
            }
        }
        return builder;
    }

    /**
     * Relative size defaults to 1 when unset, and getColorRes must be a color resource id. Bold
     * uses SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge does not pick up the
     * bold.
     */
    private static SpannableString buildStyledSpan(StyledText styledText, Context context) {
        String content = styledText.getText();
        SpannableString spannableString = new SpannableString(content);
        Float relativeSize = styledText.getRelativeSize();
        Float size = relativeSize != null ? relativeSize : 1f;
        spannableString.setSpan(new RelativeSizeSpan(size), 0, content.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, styledText.getColorRes())), 0,
                content.length(), 0);
        if (styledText.isBold()) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
