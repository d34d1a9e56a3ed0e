/*
 * Provides a fixed table of nine demo places, each a Place holding a location, two resource ids, a
 * 16-value rotation matrix, a title, a link, a capture time and three angles. The class is
 * abstract with no abstract members, so it only holds the nested Place type and the static places
 * array that callers read directly.
 */
package app.vicinity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import tips.routes.peakvisor.R;

public abstract class DemoPlaces {
    /**
     * A plain data record: every field is public and mutable, and the constructor assigns each
     * argument unchanged, without any checks.
     */
    public static class Place {
        /**
         * Latitude in degrees as a float; near 46 a float step is 2^-18, about 3.8e-6 degrees or
         * roughly 0.4 m, so five decimal places survive.
         */
        public float latitude;
        public float longitude;
        public float altitude;
        /**
         * titleRes is a string resource id and title a literal; title is not always the slug, for
         * example slug nuvolone has title Lake Como.
         */
        public int titleRes;
        public String title;
        public int imageRes;
        public String slug;
        /**
         * Boxed Integer, though the constructor takes an int, so a Place built through it never
         * holds null here; the table numbers entries 1 to 9, so places[k].index equals k + 1.
         */
        public Integer index;
        /**
         * Sixteen floats in four groups of four; in each entry the first three groups end in 0 and
         * the last is 0, 0, 0 and a value within 2e-7 of 1, and each of the first three groups
         * starts with three values of length about 1, e.g. 0.5873374² + 0.8092709² + 0.0107598² ≈
         * 1.0000.
         */
        public float[] rotationMatrix;
        public String url;
        /**
         * Only the ninth entry, Mondeval, sets featured; the other eight pass false.
         */
        public boolean featured;
        /**
         * The table builds these with Calendar month constants, which are zero-based, so a raw
         * month number would land one month late; the calendar object itself is mutable.
         */
        public GregorianCalendar date;
        /**
         * Headings in the table lie between 98 and 359, pitches between 3 and 15 and rolls between
         * 0 and 52.
         */
        public int heading;
        public int pitch;
        public int roll;

        /**
         * Argument order differs from field order: each table entry reads index, titleRes,
         * imageRes, latitude, longitude, altitude, slug, matrix, title, url, featured, date,
         * heading, pitch, roll.
         */
        public Place(int index, int titleRes, int imageRes,
                     float latitude, float longitude, float altitude,
                     String slug, float[] rotationMatrix,
                     String title, String url, boolean featured,
                     GregorianCalendar date, int heading, int pitch, int roll) {
            this.index = index;
            this.titleRes = titleRes;
            this.imageRes = imageRes;
            this.latitude = latitude;
            this.longitude = longitude;
            this.altitude = altitude;
            this.slug = slug;
            this.rotationMatrix = rotationMatrix;
            this.title = title;
            this.url = url;
            this.featured = featured;
            this.date = date;
            this.heading = heading;
            this.pitch = pitch;
            this.roll = roll;
        }
    }

    /**
     * Entries are in index order and index N uses string demo_screen_place_N; the array reference
     * is final but its slots and each Place stay writable, so a change is seen by every reader.
     */
    public static final Place[] places = {
            new Place(1, R.string.demo_screen_place_1, R.drawable.preview_demo_funes,
                    46.64839f, 11.71628f, 1340f, "funes",
                    new float[] {
                            0.9995342f, -0.0298311f, 0.0063689f, 0f,
                            0.0297572f, 0.9994929f, 0.0113376f, 0f,
                            -0.0067041f, -0.0111427f, 0.9999157f, 0f,
                            0f, 0f, 0f, 0.9999998f
                    }
                    , "Funes", "https://media.example/render/photo/funes_3k", false,
                    new GregorianCalendar(2014, Calendar.OCTOBER, 18, 16, 35),
                    98, 15, 45),
            new Place(2, R.string.demo_screen_place_2, R.drawable.preview_demo_dalo,
                    46.329563f, 9.389089f, 1108f, "dalo",
                    new float[] {
                            0.9993092f, -0.0362463f, -0.0081983f, 0f,
                            0.0363340f, 0.9992807f, 0.0108347f, 0f,
                            0.0077996f, -0.0111252f, 0.9999076f, 0f,
                            0f, 0f, 0f, 1f
                    }
                    , "Dalo", "https://media.example/render/photo/dalo_3k", false,
                    new GregorianCalendar(2017, Calendar.APRIL, 8, 18, 0),
                    98, 15, 45),
            new Place(3, R.string.demo_screen_place_3, R.drawable.preview_demo_weisskugel,
                    46.79773f, 10.72639f, 3738f, "weisskugel",
                    new float[] {
                            0.9999757f, -0.0040569f, -0.0056262f, 0f,
                            0.0040717f, 0.999988f, 0.002642f, 0f,
                            0.0056154f, -0.002665f, 0.9999803f, 0f,
                            0f, 0f, 0f, 1f
                    }
                    , "Weisskugel", "https://media.example/render/photo/weisskugel_3k", false,
                    new GregorianCalendar(2012, Calendar.JULY, 18, 9, 50),
                    200, 7, 50),
            new Place(4, R.string.demo_screen_place_4, R.drawable.preview_demo_generoso,
                    45.93059f, 9.019998f, 1695f, "generoso",
                    new float[] {
                            0.5873374f, -0.8092709f, 0.0107598f, 0f,
                            0.8078247f, 0.5869985f, 0.0534071f, 0f,
                            -0.0495366f, -0.0226761f, 0.9985147f, 0f,
                            0f, 0f, 0f, 1f
                    }
                    , "Generoso", "https://media.example/render/photo/generoso_3k", false,
                    new GregorianCalendar(2017, Calendar.JUNE, 21, 12, 30),
                    172, 10, 30),
            new Place(5, R.string.demo_screen_place_5, R.drawable.preview_demo_nuvolone,
                    45.952583f, 9.234434f, 1030.5f, "nuvolone",
                    new float[] {
                            0.5004061f, 0.8656002f, 0.018173f, 0f,
                            -0.8657904f, 0.5002858f, 0.01098f, 0f,
                            0.0004124f, -0.0212284f, 0.9997748f, 0f,
                            0f, 0f, 0f, 1f
                    }
                    , "Lake Como", "https://media.example/render/photo/nuvolone_3k", false,
                    new GregorianCalendar(2017, Calendar.JULY, 2, 5, 30),
                    183, 3, 30),
            new Place(6, R.string.demo_screen_place_6, R.drawable.preview_demo_checrout,
                    45.783527f, 6.918042f, 2190f, "checrout",
                    new float[] {
                            0.4286696f, 0.9027663f, -0.0354401f, 0f,
                            -0.8977596f, 0.4212355f, -0.1288012f, 0f,
                            -0.1013487f, 0.0870299f, 0.9910372f, 0f,
                            0f, 0f, 0f, 1.0000002f
                    }
                    , "Mont Blanc", "https://media.example/render/photo/checrout_3k", false,
                    new GregorianCalendar(2017, Calendar.SEPTEMBER, 5, 11, 30),
                    217, 10, 30),
            new Place(7, R.string.demo_screen_place_7, R.drawable.preview_demo_debug_sestriere,
                    44.94348f, 6.895637f, 2655f, "debugSestriere",
                    new float[] {
                            -0.3312296f, 0.9430012f, -0.0321876f, 0f,
                            -0.9434862f, -0.3314138f, -0.0003976f, 0f,
                            -0.0110424f, 0.0302369f, 0.9994819f, 0f,
                            0f, 0f, 0f, 1f
                    }
                    , "Sestriere", "https://media.example/render/photo/sestriere_3k", false,
                    new GregorianCalendar(2017, Calendar.NOVEMBER, 18, 13, 0),
                    291, 12, 0),
            new Place(8, R.string.demo_screen_place_8, R.drawable.preview_demo_cortina,
                    46.566734f, 12.164821f, 2076.5986f, "cortina_3k",
                    new float[] {
                            -0.6417753f, 0.7668725f, -0.0055771f, 0f,
                            -0.7662252f, -0.6415028f, -0.0370564f, 0f,
                            -0.0319953f, -0.0195086f, 0.9992977f, 0f,
                            0f, 0f, 0f, 0.9999999f
                    }
                    , "Dolomiti Superski", "https://media.example/render/photo/cortina_3k", false,
                    new GregorianCalendar(2018, Calendar.DECEMBER, 25, 7, 29),
                    359, 7, 29),
            new Place(9, R.string.demo_screen_place_9, R.drawable.preview_demo_mondeval,
                    46.4598f, 12.082f, 2455f, "mondeval",
                        new float[] {
                                0.1284864f, 0.9915838f, 0.0159095f, 0f,
                                -0.9908862f, 0.1290173f, -0.0387236f, 0f,
                                -0.0404502f, -0.0107892f, 0.9991235f, 0f,
                                0f, 0f, 0f, 1f
                        }
                        , "Mondeval", "https://media.example/render/photo/mondeval_3k", true,
                        new GregorianCalendar(2019, Calendar.JULY, 5, 9, 51),
                    156, 9, 52),
    };


}
