package app.wallet;

public final class UnusedStubOne {
}
