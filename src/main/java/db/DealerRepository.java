package db;

import android.content.Context;

import com.dalveno.generic.dto.DealerDTO;
import com.google.gson.Gson;

/** The dealers kept on the device. */
public class DealerRepository {
    private final Context context;

    public DealerRepository(Context context) {
        this.context = context;
    }

    /** Null when there is none with this id. */
    public DealerDTO getDealer(Long id) {
        return new Gson().fromJson(LocalOrderTables.find(context, "dealers", id), DealerDTO.class);
    }
}
