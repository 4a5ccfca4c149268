package settings;

/**
 * How long the log keeps its entries; value is what "history_time" stores (LogSaver and
 * ClearOldLogsJob read 0 as 7 days, 2 as 90 days, anything else as 30 days).
 */
public enum HistoryPeriod {
    SEVEN_DAYS(0), THIRTY_DAYS(1), NINETY_DAYS(2);

    public final int value;

    HistoryPeriod(int value) {
        this.value = value;
    }
}
