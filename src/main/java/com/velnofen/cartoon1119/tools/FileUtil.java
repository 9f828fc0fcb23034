/*
 * Writes, reads and deletes text files named relative to the external storage root. Each method
 * catches and prints any exception rather than throwing it, so a caller sees a failure only as a
 * missing effect or, from getFile, a null result.
 */
package com.velnofen.cartoon1119.tools;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtil {

  public static void saveFile(String value,String fileName){
      try {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        // An existing file is deleted and recreated, so the new bytes replace all of its old
        // content.
        if (file.exists()){
          file.delete();
        }
        file.createNewFile();
        FileOutputStream out = new FileOutputStream(file);
        // getBytes here and the String constructor in getFile both use the platform default
        // charset, so text written here reads back unchanged.
        out.write(value.getBytes());
        out.close();
      }catch (Exception e){
        e.printStackTrace();
      }
  }

  public static void deletefile(String fileName){
     try {
            File file = new File(Environment.getExternalStorageDirectory(), fileName);
            file.delete();
        }catch (Exception e){
            e.printStackTrace();
        }
  }
  public static String getFile(String fileName){
    try {
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        FileInputStream fis = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = fis.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        fis.close();
        return new String(data);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
  }
}
