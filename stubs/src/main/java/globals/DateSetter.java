/* Stand-in for the maker's UI library (globals): date picker defaults and day bounds. */
package globals;

import com.peasx.desktop.conf.Application;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.jdesktop.swingx.JXDatePicker;

public class DateSetter {

    public void setFirstDateOfMonth(JXDatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        picker.setDate(c.getTime());
    }

    public void setDateToday(JXDatePicker picker) {
        picker.setDate(new Date());
    }

    /** 00:00:00.000 of the picked day. */
    public long getFirstMillisOfDay(JXDatePicker picker) {
        return dayStart(picker).getTimeInMillis();
    }

    /** 23:59:59.999 of the picked day. */
    public long getLastMillisOfDay(JXDatePicker picker) {
        Calendar c = dayStart(picker);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public String LongToStrDate(long millis) {
        return new SimpleDateFormat(Application.DATE_FORMAT).format(new Date(millis));
    }

    private Calendar dayStart(JXDatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.setTime(picker.getDate());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

}
