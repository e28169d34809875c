package enums;

/** A user role the app tells apart; its name is the role name the signed-in user carries. */
public enum Role {
    DEALER
}
