/*
 * Robolectric tests for the utils.FileUtils helpers, run against the application's private and
 * cache directories.
 */
package com.alvidex.tt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void saveReplacesAppendAddsAndReadReturnsIt() throws Exception {
        assertTrue(FileUtils.saveString2File(context, "张三", "username"));
        // The second save replaces "张三" rather than adding to it, and the append then adds to the
        // saved text, so the read returns "李四-1".
        assertTrue(FileUtils.saveString2File(context, "李四", "username"));
        assertTrue(FileUtils.appendString2File(context, "-1", "username"));
        assertEquals("李四-1", FileUtils.getString4file(context, "username"));
        // 200 does not fit a signed byte, so it is stored as -56, and the round trip must keep it
        // bit for bit.
        byte[] bytes = {1, 2, 3, (byte) 200};
        assertTrue(FileUtils.saveBitMap2File(context, bytes, "tu"));
        assertArrayEquals(bytes, FileUtils.getBatmap4file(context, "tu"));
    }

    @Test
    public void readingAMissingFileThrows() throws Exception {
        try {
            // Reading a key that was never saved must throw FileNotFoundException; fail() catches
            // a quiet return.
            FileUtils.getString4file(context, "meiyou");
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void cacheIsClearedOnlyOnceItReachesTheSize() throws Exception {
        FileUtils.appendString2Cache(context, "log", "12345");
        FileUtils.appendString2Cache(context, "log", "67890");
        File log = new File(context.getCacheDir(), "log");
        // Two appends of five characters give a ten-byte file, because appending adds rather than
        // replaces.
        assertEquals(10, log.length());
        File dir = new File(context.getCacheDir(), "dir");
        dir.mkdir();
        // With 10.9 + 1 = 11.9 the call returns false and the log stays. With 10.9 it returns true
        // and deletes the log, while the empty subdirectory survives.
        assertFalse(FileUtils.clearCache(context, 10.9f + 1));
        assertTrue(log.exists());
        assertTrue(FileUtils.clearCache(context, 10.9f));
        assertFalse(log.exists());
        assertTrue(dir.exists());
    }
}
