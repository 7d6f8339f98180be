package analytics;

/** Reports the events of the payment address screen. */
public interface AddressLauncherEventReporter {
}
