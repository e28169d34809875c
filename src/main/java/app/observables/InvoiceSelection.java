package app.observables;

/** The invoices picked on the invoice summary screen; the screen keeps it in its view model. */
public class InvoiceSelection {
}
