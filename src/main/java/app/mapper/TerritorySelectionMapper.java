package app.mapper;

import java.util.ArrayList;
import java.util.List;

import app.entity.Territory;
import model.SelectionItem;

/** Turns the local brand rows into the selection dialog's items and a picked item back. */
public class TerritorySelectionMapper {

    /** A null list (rows not loaded yet) gives an empty list. */
    public static List<SelectionItem> toSelectionItems(List<Territory> rows) {
        List<SelectionItem> items = new ArrayList<>();
        if (rows == null) return items;
        for (Territory row : rows) {
            SelectionItem item = new SelectionItem();
            item.setId(row.brandId);
            item.setName(row.name);
            items.add(item);
        }
        return items;
    }

    public static Territory fromSelectionItem(SelectionItem item) {
        Territory row = new Territory();
        row.brandId = item.getId();
        row.name = item.getName();
        return row;
    }
}
