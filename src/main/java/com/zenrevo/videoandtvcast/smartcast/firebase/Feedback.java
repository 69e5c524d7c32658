/*
 * Holds one feedback entry in public fields. The constructor stamps the creation moment as text in
 * the default locale's date-time format, so the time records when the object was built, not when
 * it was sent.
 */
package com.zenrevo.videoandtvcast.smartcast.firebase;

import java.text.DateFormat;
import java.util.Date;

public class Feedback {
    public String feedback;
    public float rate;
    public String time;
    public String device;
    public String local;

    public Feedback(String feedback, float rate, String device, String local) {
        this.feedback = feedback;
        this.rate = rate;
        this.device = device;
        this.local = local;
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        time = dateFormat.format(new Date());
    }
}
