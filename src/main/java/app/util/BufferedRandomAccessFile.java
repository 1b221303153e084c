/*
 * Wraps RandomAccessFile with one in-memory window of at least 64 KiB, whose start is aligned down
 * to a 64 KiB boundary. Reads and writes work against that window, and seek is the only method
 * that moves it: it flushes dirty bytes first and then refills from the file. position is the
 * logical pointer that callers see, while fileOffset mirrors the underlying file pointer so that
 * needless native seeks are skipped. Dirty data reaches the file only through flushBuffer, which
 * runs from flush, from close, or from a seek that leaves the window or moves back within it.
 */
package app.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public final class BufferedRandomAccessFile extends RandomAccessFile {
	private static final int DefualtBufferSize = 65536;
	private byte[] buffer;
	private long bufferStart;
	private long bufferEnd;
	/**
	 * Logical file pointer returned by getFilePointer; it can run ahead of the underlying file
	 * pointer while written bytes are still in the buffer.
	 */
	private long position;
	/**
	 * Where the underlying RandomAccessFile pointer currently sits, so super.seek is skipped when
	 * it already matches bufferStart.
	 */
	private long fileOffset;
	/**
	 * Highest offset the window may grow to when appending, set by seek to bufferStart plus
	 * buffer.length.
	 */
	private long bufferLimit;

	private boolean dirty;
	private boolean closed;
	private boolean endOfFile;

	public BufferedRandomAccessFile(File file, String mode) throws IOException {
		super(file, mode);
		init(0);
	}

	public BufferedRandomAccessFile(File file, String mode, 
			int size)
					throws IOException {
		super(file, mode);
		init(size);
	}

	public BufferedRandomAccessFile(String path, String mode) throws IOException {
		super(path, mode);
		init(0);
	}

	public BufferedRandomAccessFile(String path, String mode, 
			int size)
					throws FileNotFoundException {
		super(path, mode);
		init(size);
	}

	@Override
	public void close() throws IOException {
		flush();
		closed = true;
		super.close();
	}

	public void flush() throws IOException {
		flushBuffer();
	}

	@Override
	public long getFilePointer() {
		return position;
	}

	@Override
	public long length() throws IOException {
		// Buffered writes past the current end are not on disk yet, so the logical position can be
		// larger than the underlying length.
		return Math.max(position, super.length());
	}

	@Override
	public int read() throws IOException {
		long position = this.position;
		// When the pointer is past the buffered data, seek reloads the window around it; if the
		// reload still ends at that position, there is nothing left to read.
		if (position >= bufferEnd) {
			if (endOfFile)
				return -1;
			seek(position);
			if (this.position == bufferEnd)
				return -1;
		}
		int value = buffer[(int) (this.position - bufferStart)] & 0xff;
		this.position++;
		return value;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		long position = this.position;
		if (position >= bufferEnd) {
			if (endOfFile)
				return -1;
			seek(position);
			if (this.position == bufferEnd)
				return -1;
		}

		// Reads are short: only the bytes left in the current window are copied, so callers must
		// loop to get more.
		int readLength = Math.min(length, (int) (bufferEnd - this.position));
		int bufferOffset = (int) (this.position - bufferStart);
		System.arraycopy(this.buffer, bufferOffset, buffer, offset, readLength);
		this.position += readLength;
		return readLength;
	}

	@Override
	public void seek(long pos) throws IOException {
		if (pos >= bufferEnd || pos < bufferStart) {
			flushBuffer();
			// Rounds down to a 64 KiB boundary, e.g. pos 70000 gives bufferStart 65536, and the
			// byte then sits at buffer index 4464.
			bufferStart = pos & ~(DefualtBufferSize - 1);
			bufferLimit = bufferStart + buffer.length;
			if (fileOffset != this.bufferStart) {
				super.seek(this.bufferStart);
				this.fileOffset = this.bufferStart;
			}
			int size = fillBuffer();
			this.bufferEnd = bufferStart + size;
		} else {
			// Moving backward inside the window flushes first, because flushBuffer writes only up
			// to the current position and would otherwise leave out the bytes already written past
			// the new one.
			if (pos < position)
				flushBuffer();
		}
		position = pos;
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		write(buffer, 0, buffer.length);
	}

	@Override
	public void write(byte[] buffer, int index, int count) throws IOException {
		while (count > 0) {
			int written = writeToBuffer(buffer, index, count);
			index += written;
			count -= written;
			dirty = true;
		}
	}
	@Override
	public void write(int oneByte) throws IOException {
		long position = this.position;
		long bufferEnd = this.bufferEnd;
		if (position >= bufferEnd) {
			// At end of file with room left in the window, the window grows by one byte instead of
			// reloading from the file.
			if (endOfFile && bufferEnd < bufferLimit)
				this.bufferEnd++;
			else {
				seek(position);
				if (this.position == this.bufferEnd) {
					this.bufferEnd++;
				}
			}
		}
		buffer[(int) (this.position - bufferStart)] = (byte) oneByte;
		this.position++;
		dirty = true;
	}


	/**
	 * Loops because one read may return fewer bytes than asked, stops at end of file, and advances
	 * fileOffset by the bytes consumed so it keeps tracking the native pointer.
	 */
	private int fillBuffer() {
		try {
			int toRead = buffer.length;
			int offset = 0;
			while (toRead > 0) {
				int read = super.read(buffer, offset, toRead);
				if (read < 0)
					break;
				offset += read;
				toRead -= read;
			}

			if (offset < 0) {
				endOfFile = offset < buffer.length;
				if (endOfFile)
					Arrays.fill(buffer, offset, buffer.length, (byte) -1);
			}
			fileOffset += offset;
			return offset;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void flushBuffer() {
		try {
			if (dirty) {
				if (fileOffset != this.bufferStart)
					super.seek(this.bufferStart);
				// Writes everything from bufferStart up to the logical position, then records that
				// the native pointer now sits at position.
				int count = (int) (this.position - bufferStart);
				super.write(buffer, 0, count);
				this.fileOffset = this.position;
				dirty = false;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private void init(int size) {
		closed = false;
		dirty = false;
		bufferEnd = 0;
		position = 0;
		bufferStart = 0;
		// Requested sizes at or below the default fall back to the 64 KiB default.
		if (size > DefualtBufferSize)
			buffer = new byte[size];
		else
			buffer = new byte[DefualtBufferSize];
		bufferLimit = DefualtBufferSize;
		endOfFile = false;
		fileOffset = 0;
	}

	private int writeToBuffer(byte[] buffer, int index, int count) {
		try {
			long position = this.position;
			long bufferEnd = this.bufferEnd;
			if (position >= bufferEnd) {
				// Claims the whole rest of the window for appending, so one pass can copy up to
				// bufferLimit minus position bytes.
				if (endOfFile && bufferEnd < this.bufferLimit)
					this.bufferEnd = this.bufferLimit;
				else {
					seek(position);
					if (this.position == this.bufferEnd)
						this.bufferEnd = this.bufferLimit;
				}
				position = this.position;
				bufferEnd = this.bufferEnd;
			}
			int writeCount = Math.min(count, (int) (bufferEnd - position));
			int bufferOffset = (int) (position - bufferStart);
			System.arraycopy(buffer, index, this.buffer, bufferOffset, writeCount);
			this.position += writeCount;
			return writeCount;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static<T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		// The unchecked cast lets the original checked exception propagate unchanged, and the
		// RuntimeException return type lets callers write throw sneakyThrow(t) where a value or
		// statement is required.
		throw (T)t;
	}
}
