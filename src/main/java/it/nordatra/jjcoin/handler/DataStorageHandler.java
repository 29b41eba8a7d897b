/*
 * Static helpers that save and load an NBTTagCompound as a file in the "data" folder under the
 * current save root. Three formats share the same pattern: compressed binary in a .dat file, and
 * NBT text syntax in a .json or a .txt file, both parsed back with JsonToNBT. readNBTPlayer reads
 * a player's compressed .dat file from the playerdata folder of the dimension 0 world's save.
 * Loaders return null when the file is absent or any exception is thrown; savers return true after
 * writing, or false after printing the exception.
 */
package it.nordatra.jjcoin.handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.DimensionManager;

public class DataStorageHandler {

    // load NBTTagCompound data (.dat file)
    public static NBTTagCompound loadNBT(String file_name){
        // Stays null if the file does not exist or reading fails, so callers must handle a null
        // result.
        NBTTagCompound nbt = null;
        try {
            // The path is the save root with "/data" appended as a string, plus the name with a
            // ".dat" extension.
            File file = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".dat");
            if (file.exists()) {
                try (FileInputStream fileinputstream = new FileInputStream(file)) {
                    nbt = CompressedStreamTools.func_74796_a(fileinputstream);
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return nbt;
    }

    // save NBTTagCompound data (.dat file)
    public static boolean saveNBT(String file_name, NBTTagCompound nbt) {
        try {
            File f = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".dat");
            // An existing file is deleted and recreated, so the write always starts from an empty
            // file rather than appending.
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();

            FileOutputStream fileoutputstream = new FileOutputStream(f);
            // Writes the compound in compressed binary form, the same form loadNBT reads back.
            CompressedStreamTools.func_74799_a(nbt, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }



    // load data JSON (.json file)
    public static NBTTagCompound loadJSON(String file_name){
        NBTTagCompound nbt = null;
        try {
            File file = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".json");
            if (file.exists()) {
                try (FileInputStream fileinputstream = new FileInputStream(file)) {
                    // The file is read in chunks of up to 1024 bytes, each decoded to text and
                    // appended until read returns -1.
                    StringBuffer fileContent = new StringBuffer("");

                    byte[] buffer = new byte[1024];

                    int n = 0;
                    while ((n = fileinputstream.read(buffer)) != -1) {
                        // convert to string
                        fileContent.append(new String(buffer, 0, n));
                    }

                    // Text that is not valid NBT syntax throws here; the exception is caught below
                    // and null is returned.
                    nbt = JsonToNBT.func_180713_a(fileContent.toString());
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return nbt;
    }

    // save data JSON (.json file)
    public static boolean saveJSON(String file_name, NBTTagCompound nbt){
        try {
            File f = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".json");
            // Same delete-and-recreate order as saveNBT, so the old contents are discarded before
            // the new text is written.
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();

            // Written in NBT text syntax, the form loadJSON parses.
            byte[] contentInBytes = nbt.toString().getBytes();

            FileOutputStream fileoutputstream = new FileOutputStream(f);
            fileoutputstream.write(contentInBytes);

            fileoutputstream.flush();
            fileoutputstream.close();

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }



    // load data TXT (.txt file)
    public static NBTTagCompound loadTXT(String file_name){
        NBTTagCompound nbt = null;
        try {
            // Identical to loadJSON apart from the ".txt" extension.
            File file = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".txt");
            if (file.exists()) {
                try (FileInputStream fileinputstream = new FileInputStream(file)) {
                    StringBuffer fileContent = new StringBuffer("");

                    byte[] buffer = new byte[1024];

                    int n = 0;
                    while ((n = fileinputstream.read(buffer)) != -1) {
                        // convert to string
                        fileContent.append(new String(buffer, 0, n));
                    }

                    nbt = JsonToNBT.func_180713_a(fileContent.toString());
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return nbt;
    }

    // save data TXT (.txt file)
    public static boolean saveTXT(String file_name, NBTTagCompound nbt){
        try {
            File f = new File(DimensionManager.getCurrentSaveRootDirectory()+"/data", file_name + ".txt");
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();

            // Same NBT text form as saveJSON, encoded with the platform's default charset; only
            // the file extension differs.
            byte[] contentInBytes = nbt.toString().getBytes();

            FileOutputStream fileoutputstream = new FileOutputStream(f);
            fileoutputstream.write(contentInBytes);

            fileoutputstream.flush();
            fileoutputstream.close();

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Looks in the playerdata folder of the save directory of dimension 0's world for a file named
     * by the given UUID with ".dat"; it only reads and returns null if the file is missing or
     * reading fails.
     */
    public static NBTTagCompound readNBTPlayer(String player_uuid){
        NBTTagCompound nbt = null;
        try {
            // Uses the world loaded for dimension 0; if reading it throws, the catch below leaves
            // the result null.
            ISaveHandler saveHandler = DimensionManager.getWorld(0).func_72860_G();
            File playersDirectory = new File(saveHandler.func_75765_b(), "playerdata");
            File playerFile = new File(playersDirectory, player_uuid + ".dat");
            if (playerFile.exists()) {
                try (FileInputStream fileinputstream = new FileInputStream(playerFile)) {
                    nbt = CompressedStreamTools.func_74796_a(fileinputstream);
                }
            }
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return nbt;
    }
}
