/* Stand-in for the framework's Weighted: the higher weight comes first. */
package io.helidon.common;

public interface Weighted extends Comparable<Weighted> {
    default double weight() {
        return 100;
    }

    @Override
    default int compareTo(Weighted other) {
        return Double.compare(other.weight(), weight());
    }
}
