package app.core;

/** RoomService's companion: its state lives in RoomService's static fields, so it holds nothing. */
public final class RoomServiceCompanion {
}
