/*
 * Small stream and string helpers: two StringJoiner factories for "one of" lists, two ways to wrap
 * an Iterator or a SequenceSupplier as an ordered stream of unknown size, and a LocaleList
 * equality check.
 */
package app.compat;

import android.os.LocaleList;

import app.stream.SequenceSupplier;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.StringJoiner;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class CompatUtils {
    public static StringJoiner newCategoryJoiner() {
        // Joining "a" and "b" gives " conversion category (one of: a, b)".
        return new StringJoiner(", ", " conversion category (one of: ", ")");
    }

    public static Spliterator toSpliterator(Iterator iterator) {
        // The flag 16 is Spliterator.ORDERED, so element order is kept while the size stays
        // unknown.
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    public static StringJoiner newOneOfJoiner() {
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static Stream toStream(SequenceSupplier sequenceSupplier) {
        // The supplier is called only when a terminal operation starts; false makes the stream
        // sequential.
        return StreamSupport.stream(sequenceSupplier, 16, false);
    }

    public static void addToJoiner(StringJoiner stringJoiner, String str) {
        stringJoiner.add(str);
    }

    public static boolean localeListEquals(Object obj, LocaleList localeList) {
        // The arguments are reversed, so the call runs localeList.equals(obj).
        return localeList.equals(obj);
    }
}
