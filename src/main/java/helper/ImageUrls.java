package helper;

import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;

/** Where a thing's picture is: a product's own image, else the first of its image list. */
public class ImageUrls {

    public static String productImageUrl(ProductDTO product) {
        if (product == null) return null;
        if (product.getImage() != null) return product.getImage();
        if (product.getImageList() != null) {
            for (ProductImageDTO image : product.getImageList()) {
                if (image != null && image.getImage() != null) return image.getImage();
            }
        }
        return null;
    }
}
