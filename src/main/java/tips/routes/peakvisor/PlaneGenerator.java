/*
 * Builds a flat grid of width by height vertices as x, y, z float triples, where x and y are the
 * grid coordinates and z is random in [-2, -1). The matching index array describes a triangle
 * strip that snakes back and forth across rows. Both arrays are cached after the first call, so
 * later calls ignore their arguments. Indices are cast to short, so the grid must have at most
 * 32768 vertices.
 */
package tips.routes.peakvisor;

import java.util.Random;

public class PlaneGenerator {
    float[] vertices;
    short[] indices;
    public short[] normales;
    int width;
    int height;

    public int getVerticesCount(int width, int height){
        return width*height*3;
    }

    public int getIndicesCount(int width, int height){
        // For example, a 4 x 2 grid gives 2 * 4 * 1 + 2 * 3 * 0 = 8.
        return 2*width*(height/2) + 2*(width-1)*((height-1)/2);
    }

    public float[] getVertices(int width, int height){
        if(vertices!=null){
            return vertices;
        }

        vertices = new float[getVerticesCount(width, height)];
        // Filled alongside the vertices, giving every vertex the normal (0, 0, 1).
        normales = new short[getVerticesCount(width, height)];

        int pos = 0;
        for(int y=0; y<height; y++){
            for(int x=0; x<width; x++){
                normales[pos] = 0;
                vertices[pos++] = x;
                normales[pos] = 0;
                vertices[pos++] = y;
                normales[pos] = 1;
                // nextFloat is in [0, 1), so z falls in [-2, -1).
                vertices[pos++] = -2+new Random().nextFloat();
            }
        }

        return vertices;
    }

    public short[] getIndices(int width, int height){
        if(indices!=null){
            return indices;
        }

        indices = new short[getIndicesCount(width, height)];

        int pos = 0;
        for(int y=0; y<height-1; y++){
            // Even rows run left to right, pairing each vertex with the one below it. Odd rows run
            // right to left, so the strip continues without jumps. For example, a 3 x 3 grid gives
            // 0,3,1,4,2,5,8,4,7,3.
            if((y&1)==0){
                for(int x=0; x<width; x++){
                    indices[pos++] = (short) (x+y*width);
                    indices[pos++] = (short) (x+(y+1)*width);
                }
            }else{
                for(int x=width-1; x>0; x--){
                    indices[pos++] = (short) (x+(y+1)*width);
                    indices[pos++] = (short) (x-1+y*width);
                }
            }
        }

        return indices;
    }

}
