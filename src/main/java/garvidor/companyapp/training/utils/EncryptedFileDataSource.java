/*
 * An ExoPlayer DataSource over a local encrypted file. open positions the file and primes the
 * cipher so that read returns plaintext starting exactly at the requested byte, and close releases
 * the file. The Cipher passed in is reinitialized on every open, so it must not serve two open
 * sources at once. The optional listener gets start, bytes-transferred and end events in that
 * order.
 */
package garvidor.companyapp.training.utils;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a file encrypted with AES/CTR, decrypting it from any position: the counter is set to
 * the iv plus the number of whole blocks before the position, and the bytes of the block before
 * the position are decrypted and dropped.
 */
public class EncryptedFileDataSource implements DataSource {

    /**
     * CTR advances the counter once per 16-byte block, which the offset arithmetic in open relies
     * on.
     */
    private static final int BLOCK_SIZE = 16;

    private final Cipher mCipher;
    private final SecretKeySpec mSecretKeySpec;
    private final IvParameterSpec mIvParameterSpec;
    private final TransferListener mTransferListener;
    /**
     * Set by open, null after close.
     */
    private RandomAccessFile mFile;
    private Uri mUri;
    private DataSpec mDataSpec;
    /**
     * Bytes still to deliver; read counts it down and reports end of input at zero.
     */
    private long mBytesRemaining;

    public EncryptedFileDataSource(Cipher cipher, SecretKeySpec secretKeySpec, IvParameterSpec ivParameterSpec, TransferListener listener) {
        mCipher = cipher;
        mSecretKeySpec = secretKeySpec;
        mIvParameterSpec = ivParameterSpec;
        mTransferListener = listener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        mDataSpec = dataSpec;
        mUri = dataSpec.uri;
        // Only the URI's path is used, so the source reads local files.
        mFile = new RandomAccessFile(mUri.getPath(), "r");
        long position = dataSpec.position;
        // A position past the end throws EOFException; a position equal to the length opens with
        // zero bytes remaining.
        long available = mFile.length() - position;
        if (available < 0)
            throw new EOFException();
        // Rounds down to a block boundary: for position 37, 37 % 16 = 5, so blockStart is 32 and
        // the counter is advanced by 32 / 16 = 2 blocks.
        long blockStart = position - position % BLOCK_SIZE;
        try {
            // Initializing again with the advanced counter drops any keystream state left by an
            // earlier open, so one source can be reopened at a new position.
            mCipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, new IvParameterSpec(counterAt(blockStart / BLOCK_SIZE)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // The cipher must consume the bytes from blockStart up to the position so its keystream
        // lines up with the first byte returned; the plaintext update produces for them is thrown
        // away.
        mFile.seek(blockStart);
        // Always below 16, so the int cast cannot overflow.
        int skip = (int) (position - blockStart);
        if (skip > 0) {
            byte[] skipped = new byte[skip];
            mFile.readFully(skipped);
            mCipher.update(skipped);
        }
        // With an unset length everything from the position to the end is delivered, otherwise the
        // smaller of the two; a 100-byte file opened at 37 returns 63.
        mBytesRemaining = dataSpec.length == C.LENGTH_UNSET ? available : Math.min(dataSpec.length, available);
        // The false flag marks the transfer as not coming over a network.
        if (mTransferListener != null)
            mTransferListener.onTransferStart(this, dataSpec, false);
        return mBytesRemaining;
    }

    /** The iv as a big-endian counter, advanced by the given number of blocks. */
    private byte[] counterAt(long blocks) {
        byte[] counter = mIvParameterSpec.getIV().clone();
        long carry = blocks;
        // Adds blocks to the IV as a big-endian number, from the last byte leftwards, stopping
        // once nothing is left to carry; a carry out of the first byte is dropped, so the counter
        // wraps. Example: last byte 0xFF plus 2 gives sum 0x101, stores 0x01 and carries 1 into
        // the next byte.
        for (int i = counter.length - 1; i >= 0 && carry != 0; i--) {
            // & 0xff reads the byte unsigned and takes the low byte of what is left to add.
            long sum = (counter[i] & 0xff) + (carry & 0xff);
            counter[i] = (byte) sum;
            // Moves on to the next byte of the remaining count and adds this byte's overflow.
            carry = (carry >>> 8) + (sum >>> 8);
        }
        return counter;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length request returns 0 without touching the file or the cipher.
        if (readLength == 0)
            return 0;
        if (mBytesRemaining == 0)
            return C.RESULT_END_OF_INPUT;
        // Never asks for more than remain, so a capped length stops reading before the file's end.
        int toRead = (int) Math.min(readLength, mBytesRemaining);
        byte[] encrypted = new byte[toRead];
        // The file may return fewer bytes than asked; only the count actually read is decrypted
        // and deducted.
        int read = mFile.read(encrypted, 0, toRead);
        if (read == -1)
            return C.RESULT_END_OF_INPUT;
        int decrypted;
        try {
            // Decrypts straight into the caller's buffer at offset, which needs room for read
            // bytes; the count update reports is what the caller gets.
            decrypted = mCipher.update(encrypted, 0, read, buffer, offset);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        mBytesRemaining -= read;
        if (mTransferListener != null)
            mTransferListener.onBytesTransferred(this, mDataSpec, false, read);
        return decrypted;
    }

    @Override
    public Uri getUri() {
        return mUri;
    }

    @Override
    public void close() throws IOException {
        mUri = null;
        // The finally block clears the file and reports the end even if closing throws; mDataSpec
        // is cleared last, so a second close sends no second end event.
        try {
            if (mFile != null)
                mFile.close();
        } finally {
            mFile = null;
            if (mDataSpec != null && mTransferListener != null)
                mTransferListener.onTransferEnd(this, mDataSpec, false);
            mDataSpec = null;
        }
    }
}
