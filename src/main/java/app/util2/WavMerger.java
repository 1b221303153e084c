/*
 * Joins WAV files into one: the first file is copied whole, header included, and each later file
 * adds only the bytes after its header. readHeader finds where the sample data begins and where
 * the data-size field sits. After copying, mergeWav reads the output's header the same way and
 * rewrites the RIFF size at byte 4 and the data size so that they cover every appended sample.
 * Format fields of later files are not compared with those of the first.
 */
package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class WavMerger {
    private static int bytesToInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    private static boolean isFmtChunk(byte[] bytes, int offset) {
        return (bytes[offset + 0] == (byte)102 && bytes[offset + 1] == (byte)109 && bytes[offset + 2] == (byte)116 && bytes[offset + 3] == (byte)32);
    }

    /**
     * Compares the four bytes at offset with a fixed chunk tag; readHeader uses it to tell whether
     * the next chunk holds the samples.
     */
    private static boolean isDataChunk(byte[] bytes, int offset) {
        return (bytes[offset + 0] == (byte)100 && bytes[offset + 1] == (byte)97 && bytes[offset + 2] == (byte)116 && bytes[offset + 3] == (byte)97);
    }

    // Parses the WAV header; the returned stream is left positioned at the start of the sample data.
    private static WavHeader readHeader(File file) throws IOException {
        FileInputStream stream = new FileInputStream(file);
        byte[] intBuffer = new byte[4];
        byte[] skipBuffer = new byte[2048];
        WavHeader wavHeader = new WavHeader();
        stream.read(intBuffer);
        int chunkSize = 4;
        stream.read(intBuffer);
        wavHeader.sizeFieldLength = chunkSize;
        wavHeader.riffSize = bytesToInt(intBuffer);
        stream.read(intBuffer);
        stream.read(intBuffer);
        stream.read(intBuffer);
        // By now the RIFF tag, RIFF size, form type, first chunk tag and this size field make 20
        // bytes read; the chunk body of this size is skipped next.
        chunkSize = bytesToInt(intBuffer);
        stream.read(skipBuffer, 0, chunkSize);
        stream.read(intBuffer);
        // This is the position of the size field after the next chunk tag: with a 16-byte format
        // chunk it is 20 + 16 + 4 = 40, giving dataStart 44.
        int offset = 20 + chunkSize + 4;
        // Only one extra chunk before the data chunk is skipped; a 26-byte extra chunk after a
        // 16-byte format chunk gives offset 40 + 26 + 8 = 74.
        if (!isDataChunk(intBuffer, 0)) {
            stream.read(intBuffer);
            chunkSize = bytesToInt(intBuffer);
            stream.read(skipBuffer, 0, chunkSize);
            stream.read(intBuffer);
            offset += chunkSize + 8;
        }
        stream.read(intBuffer);
        int i = bytesToInt(intBuffer);
        wavHeader.dataSize = i;
        wavHeader.dataSizeOffset = offset;
        wavHeader.dataStart = offset + 4;
        wavHeader.stream = stream;
        return wavHeader;
    }

    public static void mergeWav(List<File> files, File outputFile) throws IOException {
        // An empty list returns without creating the output file.
        if (files.size() < 1)
            return;
        File file = files.get(0);
        RandomAccessFile rnd;

        FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = null;
        byte[] buffer = new byte[2048];
        int totalLength = 0;
        int j;
        try {
        fileOutputStream = new FileOutputStream(outputFile);

        while ((j = fileInputStream.read(buffer)) > -1) {
            fileOutputStream.write(buffer, 0, j);
            // totalLength counts every byte written, including the first file's header.
            totalLength += j;
        }
        fileInputStream.close();

        for (int i = 1; i < files.size(); i++) {
            File f = files.get(i);
            fileInputStream = readHeader(f).stream;
            while ((j = fileInputStream.read(buffer)) > -1) {
                fileOutputStream.write(buffer, 0, j);
                totalLength += j;
            }
            fileInputStream.close();
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        } finally {
            fileInputStream.close();
            if (fileOutputStream != null)
                fileOutputStream.close();
        }

        WavHeader wavHeader = readHeader(outputFile);
        wavHeader.stream.close();

        // The first file was copied with its header, so only the bytes after it are sample data.
        int dataLength = totalLength - wavHeader.dataStart;

        rnd = new RandomAccessFile(outputFile, "rw");

        rnd.seek(4L);
        // The RIFF size leaves out its own 8-byte tag and size field: for a 44-byte header and
        // 1000 + 500 sample bytes, totalLength is 1544, dataLength is 1500 and this writes 1536.
        rnd.write(intToBytes(dataLength + wavHeader.dataStart - 8), 0, 4);

        rnd.seek(wavHeader.dataSizeOffset);
        rnd.write(intToBytes(dataLength), 0, 4);

        rnd.close();
    }

    static class WavHeader {
        public int dataSize;

        public int dataSizeOffset;

        public int dataStart;

        public int riffSize;

        public int sizeFieldLength;

        public FileInputStream stream;
    }
}
