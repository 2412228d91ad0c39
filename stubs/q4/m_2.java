package q4;

/** Stand-in for Compose's LayoutDirection. */
public enum m_2 {
    Ltr,
    Rtl
}
