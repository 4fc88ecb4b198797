/*
 * Holds a span of milliseconds both as one long total and as days, seconds within the day and
 * leftover milliseconds; each setter recomputes the other form so the two stay in step. The
 * seconds part counts up from the start of the day, so it runs to 86399 rather than wrapping at a
 * minute.
 */
package ericsson.ere.datatype;

public class Duration {

  private int m_days;
  private int m_sec;
  private int m_msec;
  private long m_value;

  public Duration(long duration) {
    set(duration);
  }

  public Duration(int days, int sec, int msec) {
    set(days, sec, msec);
  }

  public void set(int days, int sec, int msec) {
    m_days = days;
    m_sec = sec;
    m_msec = msec;
    // The casts to long happen before multiplying, so days times 86,400,000 cannot overflow int.
    m_value = (long) m_days * 24 * 3600 * 1000 + (long) m_sec * 1000 + m_msec;
  }

  public void set(long duration) {
    m_value = duration;

    // Example: 90,061,001 ms gives 1 day, leaves 3,661,001, then 3661 seconds and 1 ms; a negative
    // total yields negative parts because Java division truncates toward zero.
    m_days = (int) (duration / (1000 * 60 * 60 * 24));
    duration = duration % (1000 * 60 * 60 * 24);

    m_sec = (int) (duration / 1000);
    duration = duration % 1000;
    m_msec = (int) (duration);
  }

  public int getDays() {
    return m_days;
  }

  public int getSec() {
    return m_sec;
  }

  public int getMsec() {
    return m_msec;
  }

  public long getValue() {
    return m_value;
  }

  // whole seconds; the millisecond part is dropped
  public long getDurationInSeconds() {
    return getValue() / 1000;
  }

  // millisecond precision
  public long getDurationInMillis() {
    return getValue();
  }

  /**
   * Reads the string as a whole millisecond count; a non-numeric string throws
   * NumberFormatException.
   */
  public Duration valueOf(String duration) throws Exception {
    return new Duration(Long.parseLong(duration));
  }

  @Override
  public String toString() {
    return String.valueOf(getValue());
  }

  public void parse(String durationString) {

  }

}
