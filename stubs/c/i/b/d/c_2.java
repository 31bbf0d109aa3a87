package c.i.b.d;

/** Stand-in for the popup library's confirm listener (c.i.b.d.c_2). */
public interface c_2 {
    void a();
}
