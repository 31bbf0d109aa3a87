package c.i.b.d;

/** Stand-in for the popup library's cancel listener (c.i.b.d.a_2). */
public interface a_2 {
    void a();
}
