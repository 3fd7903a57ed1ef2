/*
 * Round-trips nano protobuf messages through MessageNano. It covers nested messages, unknown
 * fields, packed repeated values, unset fields, an out-of-range value, and the size computation.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class ProtoMessagesTest {

    @Test
    public void nestedBatchRoundTrips() throws Exception {
        Measurement measurement = new Measurement();
        measurement.name = "m";
        measurement.score = 0.5;
        MeasurementSet measurements = new MeasurementSet();
        measurements.items = new Measurement[] {measurement};
        measurements.name = "r";
        SyncRecord record = new SyncRecord();
        record.version = -3;
        record.enabled = true;
        record.attachments = new MeasurementSet[] {measurements};
        Batch batch = new Batch();
        batch.entries = new SyncRecord[] {record};

        Batch back = MessageNano.mergeFrom(new Batch(), MessageNano.toByteArray(batch));

        // back is a new object, so this passes only if Batch compares by content.
        assertEquals(batch, back);
    }

    @Test
    public void unknownFieldsAreWrittenBack() throws Exception {
        // header (field 1) holds an unknown varint field; field 15 is unknown to the envelope
        byte[] input = {10, 2, 8, 7, 122, 1, 'x'};

        ResponseEnvelope envelope = MessageNano.mergeFrom(new ResponseEnvelope(), input);

        assertArrayEquals(input, MessageNano.toByteArray(envelope));
    }

    @Test
    public void packedAndUnpackedFlagsAreBothAppended() throws Exception {
        // code 0, flag 1 unpacked, flags 2 and 3 packed, flag 4 unpacked
        byte[] input = {8, 0, 48, 1, 50, 2, 2, 3, 48, 4};

        Report report = MessageNano.mergeFrom(new Report(), input);

        // The output writes all four flags unpacked, each with tag 48, in input order.
        assertArrayEquals(new byte[] {8, 0, 48, 1, 48, 2, 48, 3, 48, 4}, MessageNano.toByteArray(report));
    }

    @Test
    public void unsetFieldsAreLeftOut() throws Exception {
        assertEquals(0, MessageNano.toByteArray(new Report()).length);
        assertEquals(0, MessageNano.toByteArray(new ByteBlobPair()).length);
    }

    @Test
    public void outOfRangeKindIsKeptAsUnknownField() throws Exception {
        // field 26 (tag 208) with value 9, outside 0 to 6
        byte[] input = {(byte) 0xD0, 1, 9};

        SearchRequest request = MessageNano.mergeFrom(new SearchRequest(), input);

        assertNull(request.kind);
        assertArrayEquals(input, MessageNano.toByteArray(request));
    }

    @Test
    public void sizeEqualsWrittenLength() throws Exception {
        SearchRequest request = new SearchRequest();
        // Edge values: a negative int, the largest long, a null array element and an empty nested
        // message.
        request.kind = -1;
        request.title = "title";
        request.enabled = true;
        request.createdAt = Long.MAX_VALUE;
        request.items = new ItemMessage[] {new ItemMessage(), null};
        request.extension = new ExtensionMessage();
        byte[] buffer = new byte[256];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(buffer);

        request.writeTo(output);

        // The bytes written are the buffer size minus the space left.
        assertEquals(buffer.length - output.spaceLeft(), request.getSerializedSize());
    }
}
