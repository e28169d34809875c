/*
 * Keeps finished pages in order and writes them as numbered PDF objects. Object 1 is the catalog
 * and object 2 the page tree; both are filled in after the pages so they can list the page object
 * numbers. Object 3 is the font, and each page then adds its images, its content stream and its
 * page dictionary. writeTo records each object's byte offset for the cross-reference table, which
 * lets a reader find objects by number.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Test host for android.graphics.pdf.PdfDocument, whose Skia PDF backend Robolectric lacks: a page
 * records the texts and bitmaps drawn on its canvas, and writeTo writes them as a plain PDF 1.4
 * file (texts in Helvetica, bitmaps as RGB images), top-left origin as on the canvas.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /** The canvas of a page: keeps what is drawn on it. */
    static class RecordingCanvas extends Canvas {
        /**
         * Each op is either {text, x, y, text size} or {bitmap, left, top}; writeTo tells them
         * apart by whether the first element is a Bitmap.
         */
        final List<Object[]> ops = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Of the paint, only the text size is kept; colour and typeface are not recorded.
            ops.add(new Object[]{text, x, y, paint.getTextSize()});
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            ops.add(new Object[]{bitmap, left, top});
        }
    }

    /**
     * Pages in the order finishPage was called; a page that was started but never finished is not
     * written.
     */
    private final List<PdfDocument.Page> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        // Page's constructor is not public, so reflection builds the page around a
        // RecordingCanvas, which writeTo later reads back through getCanvas.
        Constructor<PdfDocument.Page> constructor =
                PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        constructor.setAccessible(true);
        return constructor.newInstance(new RecordingCanvas(), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page);
    }

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected void nativeClose(long document) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        List<byte[]> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Fixed object numbers that match the order in which the first three objects are added
        // below.
        int pagesId = 2;
        int fontId = 3;
        // Placeholders reserve numbers 1 and 2 until the page list is known.
        objects.add(null); // 1 catalog, written last
        objects.add(null); // 2 page tree, written last
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        for (PdfDocument.Page page : pages) {
            int height = page.getInfo().getPageHeight();
            StringBuilder content = new StringBuilder();
            StringBuilder images = new StringBuilder();
            // The cast holds because startPage gives every page a RecordingCanvas.
            for (Object[] op : ((RecordingCanvas) page.getCanvas()).ops) {
                if (op[0] instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) op[0];
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    int[] pixels = new int[w * h];
                    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                    ByteArrayOutputStream rgb = new ByteArrayOutputStream();
                    // Each ARGB pixel becomes three bytes, red, green and blue. write keeps only
                    // the low eight bits, so shifting by 16 and 8 picks red and green, and alpha
                    // is dropped. An opaque red pixel gives 255, 0, 0.
                    for (int p : pixels) {
                        rgb.write(p >> 16);
                        rgb.write(p >> 8);
                        rgb.write(p);
                    }
                    objects.add(stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8", rgb.toByteArray()));
                    // The image is named after its object number, known once it has been added,
                    // and listed in the page's XObject resources.
                    String name = "/Im" + objects.size();
                    images.append(name).append(' ').append(objects.size()).append(" 0 R ");
                    // The PDF origin is bottom-left, so the image's bottom edge is page height
                    // minus top minus bitmap height: 400 - 40 - 1 = 359. The matrix scales the
                    // unit image square to w by h.
                    content.append(String.format(Locale.US, "q %d 0 0 %d %.2f %.2f cm %s Do Q\n",
                            w, h, (float) op[1], height - (float) op[2] - h, name));
                } else {
                    // Backslashes are escaped first, so the backslashes added for parentheses are
                    // not doubled; PDF strings are delimited by parentheses.
                    String text = ((String) op[0]).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                    // The baseline flips the same way: on a 400-high page, canvas y 20 becomes
                    // 380.
                    content.append(String.format(Locale.US, "BT /F1 %.2f Tf %.2f %.2f Td (%s) Tj ET\n",
                            (float) op[3], (float) op[1], height - (float) op[2], text));
                }
            }
            // The content is encoded in ISO-8859-1, so characters outside that set become question
            // marks.
            objects.add(stream("", content.toString().getBytes(StandardCharsets.ISO_8859_1)));
            // The content stream's object number is its one-based position in the list, and the
            // page dictionary points at it.
            int contentId = objects.size();
            objects.add(ascii("<< /Type /Page /Parent " + pagesId + " 0 R /MediaBox [0 0 "
                    + page.getInfo().getPageWidth() + " " + height + "] /Resources << /Font << /F1 " + fontId
                    + " 0 R >> /XObject << " + images + ">> >> /Contents " + contentId + " 0 R >>"));
            // The page dictionary was just added, so the list size is its object number.
            kids.append(objects.size()).append(" 0 R ");
        }
        objects.set(0, ascii("<< /Type /Catalog /Pages " + pagesId + " 0 R >>"));
        objects.set(1, ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>"));

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(ascii("%PDF-1.4\n"));
        List<Integer> offsets = new ArrayList<>();
        // Objects are written in list order, so object i+1 starts at offsets[i].
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.size());
            pdf.write(ascii((i + 1) + " 0 obj\n"));
            pdf.write(objects.get(i));
            pdf.write(ascii("\nendobj\n"));
        }
        int xref = pdf.size();
        // The table begins with the free entry for object 0, hence one entry more than there are
        // objects.
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each entry is a ten-digit offset, generation zero, in use; with its space and
            // newline the entry is exactly 20 bytes long.
            table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        // startxref gives the table's byte offset, so a reader can find the table from the end of
        // the file.
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(ascii(table.toString()));
        out.write(pdf.toByteArray());
    }

    private static byte[] stream(String dictionary, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Length counts only the data bytes, not the newlines around them.
        out.write(ascii("<< " + dictionary + " /Length " + data.length + " >>\nstream\n"));
        out.write(data);
        out.write(ascii("\nendstream"));
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        // ISO-8859-1 maps each char below 256 to one byte, so the text is written byte for byte.
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
