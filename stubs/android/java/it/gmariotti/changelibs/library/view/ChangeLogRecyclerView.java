// Stand-in for gmariotti changeloglib's ChangeLogRecyclerView: a vertical list built from the raw
// changelog XML resource mChangeLogFileResourceId (<changelog bulletedList="..."><changelogversion
// versionName="..." changeDate="..."><changelogtext>...</changelogtext></changelogversion></changelog>),
// one bold header row per version and one row per text; no XML attributes are read, and with the
// default id 0 the list is empty.
package it.gmariotti.changelibs.library.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChangeLogRecyclerView extends RecyclerView {
    /**
     * Stays 0 unless an overridden initAttrs sets it, because init runs in the constructor before
     * subclass fields are assigned; the library defaults to res/raw/changelog.xml instead.
     */
    protected int mChangeLogFileResourceId = 0;

    public ChangeLogRecyclerView(Context context) {
        super(context);
        init(null, 0);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChangeLogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {
        initAttrs(attrs, defStyle);
        initLayoutManager();
        initAdapter();
    }

    /**
     * Empty here, while the library reads the changelog file and the row and header layouts from
     * the attributes at this point.
     */
    protected void initAttrs(AttributeSet attrs, int defStyle) {
    }

    protected void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void initAdapter() {
        List<String> rows = new ArrayList<>();
        List<Boolean> headers = new ArrayList<>();
        if (mChangeLogFileResourceId != 0) {
            // The file is parsed at once on the calling thread, whereas the library parses it in a
            // background task.
            try (InputStream in = getResources().openRawResource(mChangeLogFileResourceId)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                boolean bulleted = true;
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    switch (parser.getName()) {
                        case "changelog":
                            bulleted = !"false".equals(parser.getAttributeValue(null, "bulletedList"));
                            break;
                        case "changelogversion":
                            String date = parser.getAttributeValue(null, "changeDate");
                            rows.add(parser.getAttributeValue(null, "versionName") + (date != null ? "  " + date : ""));
                            headers.add(true);
                            break;
                        case "changelogtext":
                            rows.add((bulleted ? "\u2022 " : "") + parser.nextText().trim());
                            headers.add(false);
                            break;
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                textView.setText(rows.get(position));
                textView.setTypeface(null, headers.get(position) ? Typeface.BOLD : Typeface.NORMAL);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }
}
