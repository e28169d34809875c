package app.mapper;

import java.util.ArrayList;
import java.util.List;

import app.entity.Route;
import model.SelectionItem;

/** Turns the local product rows into the selection dialog's items and a picked item back. */
public class RouteSelectionMapper {

    /** A null list (rows not loaded yet) gives an empty list. */
    public static List<SelectionItem> toSelectionItems(List<Route> rows) {
        List<SelectionItem> items = new ArrayList<>();
        if (rows == null) return items;
        for (Route row : rows) {
            SelectionItem item = new SelectionItem();
            item.setId(row.productId);
            item.setName(row.name);
            items.add(item);
        }
        return items;
    }

    public static Route fromSelectionItem(SelectionItem item) {
        Route row = new Route();
        row.productId = item.getId();
        row.name = item.getName();
        return row;
    }
}
