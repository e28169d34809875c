package mapper;

import com.dalveno.generic.dto.UserDTO;

import data.UserDetails;

/** A user as the screens hand it on, from the user the server sends. */
public class UserDetailsMapper {

    /** Null for null. */
    public static UserDetails toUserDetails(UserDTO user) {
        if (user == null) return null;
        UserDetails details = new UserDetails();
        details.setId(user.getId());
        details.setName(user.getDisplayName());
        details.setCode(user.getUserName());
        details.setRole(user.getUserRole() == null ? null : user.getUserRole().getName());
        return details;
    }
}
