package m6;

import channel.ChannelBridge;

/** The printing plugin's print job view: d is its job. */
public final class e_2 {
    /** One print job: b is the plugin that runs it, g the job's index. */
    public static final class Job {
        public final Plugin b;
        public final Object g;

        public Job(Plugin b, Object g) {
            this.b = b;
            this.g = g;
        }
    }

    /** The printing plugin: i is its method channel. */
    public static final class Plugin {
        public final ChannelBridge i;

        public Plugin(ChannelBridge i) {
            this.i = i;
        }
    }

    public final Job d;

    public e_2(Job d) {
        this.d = d;
    }
}
