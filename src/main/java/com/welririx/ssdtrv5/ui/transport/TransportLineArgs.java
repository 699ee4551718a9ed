/*
 * Holds the required transport line argument for a navigation destination and reads it back from
 * an arguments Bundle. fromBundle delegates to the shared factory. Before wrapping the line, the
 * factory checks that the line key is present, that its value is non-null, and that the line type
 * is one a Bundle can carry. Equality and hashing depend only on the line.
 */
package com.welririx.ssdtrv5.ui.transport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welririx.ssdtrv5.model.TransportLine;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransportLineArgs implements NavArgs {
    /**
     * A shared, stateless parser instance; the marker constructor just calls the private one.
     */
    public static final LineArgsFactory factory = new LineArgsFactory(null);
    private final TransportLine line;

    public TransportLineArgs(TransportLine line) {
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
    }

    public final TransportLine getLine() {
        return line;
    }

    public static final TransportLineArgs fromBundle(Bundle bundle) {
        return factory.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof TransportLineArgs && Intrinsics.areEqual(line, ((TransportLineArgs) other).line)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransportLine tmp = line;
        // The line is never null after the constructor's check, so this is simply the line's own
        // hash.
        return tmp != null ? tmp.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TransportListFragmentArgs(line=" + line + ")";
    }

    public static final class LineArgsFactory {
        private LineArgsFactory() {
        }

        public final TransportLineArgs parseBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading, so that a Parcelable line is unparcelled with the app's class
            // loader.
            bundle.setClassLoader(TransportLineArgs.class.getClassLoader());
            if (!bundle.containsKey("line")) {
                throw new IllegalArgumentException(
                        "Required argument \"line\" is missing and does not have an" +
                                " android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(TransportLine.class)
                    || Serializable.class.isAssignableFrom(TransportLine.class)) {
                TransportLine line = (TransportLine) bundle.get("line");
                // A key that is present but mapped to null is rejected just like a missing key,
                // only with a different message.
                if (line == null) {
                    throw new IllegalArgumentException(
                            "Argument \"line\" is marked as non-null but was passed a null " +
                                    "value.");
                } else {
                    return new TransportLineArgs(line);
                }
            } else {
                throw new UnsupportedOperationException(
                        TransportLine.class.getName() + " must implement Parcelable or Serializable " +
                                "or must be an Enum.");
            }
        }

        public LineArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
