package app.data;

/** The selection the fridge screens hold; their callers read no member of it yet. */
public class Selection {
}
