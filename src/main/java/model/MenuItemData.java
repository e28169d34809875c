package model;

import android.os.Bundle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A screen HomeActivity opens on another's behalf: its title, icon, nav destination and arguments.
 * It travels as a Serializable extra; the arguments, a Bundle, are written value by value (each
 * must be Serializable).
 */
public class MenuItemData implements Serializable {
    private final int titleRes;
    private final int iconRes;
    private final int destinationId;
    private transient Bundle args;

    public MenuItemData(int titleRes, int iconRes, int destinationId, Bundle args) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.destinationId = destinationId;
        this.args = args;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public Bundle getArgs() {
        return args;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(args == null ? -1 : args.size());
        if (args == null) return;
        for (String key : args.keySet()) {
            out.writeObject(key);
            out.writeObject(args.get(key));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        if (size < 0) return;
        args = new Bundle();
        for (int i = 0; i < size; i++) {
            String key = (String) in.readObject();
            args.putSerializable(key, (Serializable) in.readObject());
        }
    }
}
