package app.core;

/** Where the live SDK keeps the guest user id between launches. */
public interface GuestIdStore {
    String getGuestUid();

    void setGuestUid(String guestUid);
}
