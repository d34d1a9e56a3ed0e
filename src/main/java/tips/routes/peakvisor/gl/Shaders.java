/*
 * Holds GLSL ES source strings for vertex and fragment shaders that other classes compile into
 * programs at run time. Each vertex shader transforms a_position by a model-view-projection
 * uniform and hands values to its fragment shader through varyings, so a program must pair strings
 * whose varying names agree, such as v_color or v_texCoord. The attribute and uniform names are
 * looked up by string in the drawing classes, so a rename on one side makes the lookup return -1.
 */
package tips.routes.peakvisor.gl;

public class Shaders {

    /**
     * Flat-colour vertex shader: every vertex gets the same u_color, and gl_PointSize of 10 only
     * matters when drawing GL_POINTS. Its a_position, u_mvp_matrix and u_color names match those
     * StripLine looks up.
     */
    public static final String vertexShaderUniformColor =
        "attribute vec4 a_position;" +
        "varying vec4 v_color;" +
        "uniform mat4 u_mvp_matrix;" +
        "uniform vec4 u_color;" +
        "void main()" +
        "{" +
            "gl_Position = u_mvp_matrix * a_position;" +
            "gl_PointSize = 10.0;" +
            "v_color = u_color;" +
        "}";

    /**
     * Diffuse lighting per vertex in eye space: the normal is transformed with w = 0 so
     * translation is ignored, and the diffuse term is floored at 0.1 so faces turned away stay
     * faintly lit. It is then scaled by 100 / (1 + 0.25·d²), so a vertex 2 units from the light
     * gets 100 / (1 + 1) = 50, and one at the light gets 100.
     */
    public static final String vertexShaderWithLight =
        "uniform mat4 u_MVPMatrix;      \n" +
                "uniform mat4 u_MVMatrix;       \n" +
                "uniform vec3 u_LightPos;       \n" +

                "attribute vec4 a_position;     \n" +
                "uniform vec4 a_color;        \n" +
                "uniform vec3 a_Normal;       \n" +

                "varying vec4 v_color;          \n" +

                "void main()                    \n" +
                "{                              \n" +
                "   vec3 modelViewVertex = vec3(u_MVMatrix * a_position);              \n" + // V_pos_in_VCS
                "   vec3 modelViewNormal = vec3(u_MVMatrix * vec4(a_Normal, 0.0));     \n" + // V_normal_in_VCS
                "   float distance = length(u_LightPos - modelViewVertex);             \n" +
                "   vec3 lightVector = normalize(u_LightPos - modelViewVertex);        \n" + // 'L' in Phong model
                "   float diffuse = max(dot(modelViewNormal, lightVector), 0.1);       \n" +
                "   diffuse = diffuse * (100.0 / (1.0 + (0.25 * distance * distance)));  \n" +
                "   v_color = a_color * diffuse;                                       \n" +
                "   gl_Position = u_MVPMatrix * a_position;                            \n" +
                "}                                                                     \n";


    /**
     * Passes the cube-map lookup direction through v_texture_coord for fragmentShader to sample.
     */
    public static final String vertexShaderCubeTexture =
        "attribute vec4 a_position;" +
        "attribute vec4 a_color;" +
        "attribute vec3 a_normal;" +
                    "attribute vec3 a_texture_coord;" +
                    "varying vec4 v_color;" +
                    "varying vec3 v_normal;" +
                    "varying vec3 v_texture_coord;" +

                    "uniform mat4 u_mvp_matrix;" +
                    "void main()" +
                    "{" +
                    "gl_Position = u_mvp_matrix * a_position;" +
                    "v_normal = a_normal;" +
                    "v_texture_coord = a_texture_coord;" +
                    "}";

    /**
     * The #ifdef picks highp where the fragment stage supports it and mediump otherwise, since
     * fragment shaders need a default float precision; the \n endings keep each directive on its
     * own line as the preprocessor requires. The shader samples the cube map and discards texels
     * with alpha below 0.5.
     */
    public static final String fragmentShader =
        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                "precision highp float; \n" +
                "#else \n" +
                "precision mediump float; \n" +
                "#endif \n" +

                "varying vec4 v_color; \n" +

                "varying vec3 v_normal; \n" +
                "varying vec3 v_texture_coord; \n" +
                "uniform samplerCube s_texture; \n" +

                "void main() \n" +
                "{ \n" +
                "vec4 base_color = textureCube(s_texture, v_texture_coord); \n" +
                "if(base_color.a < 0.5) \n" +
                "discard; \n" +

                "vec3 mix_color = base_color.rgb * v_color.rgb; \n" +

                "gl_FragColor = vec4(base_color.rgb, base_color.a); \n" +
                "} \n";



    /**
     * Textured-quad vertex shader whose a_position, a_texCoord and u_mvp_matrix match
     * SquareWithTexture's lookups.
     */
    public static final String vertexShader2d =
            "attribute vec4 a_position;" +
                    "attribute vec2 a_texCoord;" +
                    "varying vec2 v_texCoord;" +

                    "uniform mat4 u_mvp_matrix;" +

                    "void main()" +
                    "{" +
                    "gl_Position = u_mvp_matrix * a_position;" +
                    "v_texCoord = a_texCoord;" +
                    "}";

    public static final String fragmentShader2d =
            "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                    "precision highp float; \n" +
                    "#else \n" +
                    "precision mediump float; \n" +
                    "#endif \n" +
                    "varying vec2 v_texCoord;" +
                    "uniform sampler2D s_texture;" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, v_texCoord );" +
                    "}";

    /**
     * Samples like fragmentShader2d, then multiplies by (0.5, 0.5, 0.5, 0.7): an opaque white
     * texel becomes (0.5, 0.5, 0.5, 0.7), half as bright and 70% as opaque.
     */
    public static final String fragmentShader2dWithGradient =
            "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
                    "precision highp float; \n" +
                    "#else \n" +
                    "precision mediump float; \n" +
                    "#endif \n" +
                    "varying vec2 v_texCoord;" +
                    "uniform sampler2D s_texture;" +
                    "void main() {" +
                    "vec2 position = gl_FragCoord.xy / vec2(2048., 2048.);\n" +
                    "float gradient = pow(min(1., abs(v_texCoord.x - 1.5)), 8.);" +
                    "  gl_FragColor = vec4(0.5, 0.5, 0.5, 0.7)  * texture2D( s_texture, v_texCoord );" +
                    "}";

    /**
     * Outputs the interpolated v_color unchanged; pairs with vertexShaderUniformColor.
     */
    public static final String fragmentShaderUniformColor=
        "#ifdef GL_FRAGMENT_PRECISION_HIGH \n" +
        "precision highp float; \n" +
        "#else \n" +
        "precision mediump float; \n" +
        "#endif \n" +
        "varying vec4 v_color;" +
        "void main() {" +
        "gl_FragColor = v_color;" +
        "}";
}
