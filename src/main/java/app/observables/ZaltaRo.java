package app.observables;

import androidx.databinding.BaseObservable;

/** A tour plan being saved with its customers (ZaltaRoViewModel.saveZaltaRo). */
public class ZaltaRo extends BaseObservable {
}
