package app.model;

/**
 * The features an organization can switch on; a constant's name is the feature's name in the
 * signed-in user's feature list. The code that checks a feature adds its constant here.
 */
public enum AppFeature {
}
