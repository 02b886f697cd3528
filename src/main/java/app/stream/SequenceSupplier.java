/*
 * Wraps a Kotlin Sequence as a Supplier whose get converts it through a StreamsKt helper. When
 * CompatUtils.toStream receives it, get runs only once the stream starts being consumed.
 */
package app.stream;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
    public final Sequence sequence;

    public SequenceSupplier(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return StreamsKt.a(this.sequence);
    }
}
