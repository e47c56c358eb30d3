// Stand-in for the Google Fit API (not served): a kind of fitness data and the OAuth scope family it needs.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "location");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "activity");
    public static final DataType TYPE_MOVE_MINUTES = new DataType("com.google.active_minutes", "activity");

    private final String name;
    private final String scopeFamily;

    private DataType(String name, String scopeFamily) {
        this.name = name;
        this.scopeFamily = scopeFamily;
    }

    public String getName() {
        return name;
    }

    /** The Fit scope for reading or writing this type. */
    public String getScope(boolean write) {
        return "https://www.googleapis.com/auth/fitness." + scopeFamily + (write ? ".write" : ".read");
    }

    @Override
    public String toString() {
        return name;
    }
}
