// Stand-in for Firebase transport: Priority (stored by app.priority.PriorityMapping).
package model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
