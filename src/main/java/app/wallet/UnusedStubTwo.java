package app.wallet;

public final class UnusedStubTwo {
}
