package app.db;

import android.content.Context;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;

import java.util.ArrayList;
import java.util.List;

import helper.CurrentUserProvider;

/**
 * The market levels of a user: the level of the signed-in user's role, read from the session
 * (no database query, so view models may call it on the main thread). Another user has none here.
 */
public class MarketLevelRepository {
    private final Context context;

    public MarketLevelRepository(Context context) {
        this.context = context;
    }

    public List<MarketLevelDTO> getMarketLevels(Long userId) {
        List<MarketLevelDTO> levels = new ArrayList<>();
        UserDTO user = CurrentUserProvider.getCurrentUser(context);
        if (user == null || userId == null || !userId.equals(user.getId()) || user.getUserRole() == null
                || user.getUserRole().getMarketLevel() == null) {
            return levels;
        }
        UserDTO.Level level = user.getUserRole().getMarketLevel();
        MarketLevelDTO dto = new MarketLevelDTO();
        dto.setId(level.getId());
        dto.setMarketLevelName(level.getName());
        levels.add(dto);
        return levels;
    }
}
