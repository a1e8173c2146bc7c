package w6;

/** One multipart part: its name, filename (or null), media type (or null) and body. */
public final class c_2 {
    public final String name;
    public final String filename;
    public final String mediaType;
    public final a_2 body;

    public c_2(String name, String filename, String mediaType, a_2 body) {
        this.name = name;
        this.filename = filename;
        this.mediaType = mediaType;
        this.body = body;
    }
}
