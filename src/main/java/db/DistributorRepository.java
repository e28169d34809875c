package db;

import android.content.Context;

import com.dalveno.generic.dto.DistributorDTO;
import com.google.gson.Gson;

/** The distributors kept on the device. */
public class DistributorRepository {
    private final Context context;

    public DistributorRepository(Context context) {
        this.context = context;
    }

    /** Null when there is none with this id. */
    public DistributorDTO getDistributor(Long id) {
        return new Gson().fromJson(LocalOrderTables.find(context, "distributors", id), DistributorDTO.class);
    }
}
