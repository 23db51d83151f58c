package com.belvetix.healthcareandfitness;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that fills the caller's lists in place while it is being built. Parsing finishes
 * inside the constructor.
 */
public class xmlAnalyzer extends DefaultHandler
{

	// ----special variables-----// 
	private boolean inImg = false;
	private boolean inTitle = false;
	private boolean inDesc = false;
	private boolean inLink = false;
	private boolean inAdvt=false;
	
	

	private List<String> detailsItem = null;
	private List<String> menuItem = null;
	private List<String> ImgItem = null;
	private List<String> linkItem = null;
	private List<String> advtItem = null;
	
    
    private String currentMenu = "";
	private String currentDetail = "";
	private String currentImg = "";
	private String currentLink = "";
	private String currentAdv = "";
	
	

	/**
	 * Reads the asset "<name>.xml". Title, img and desc texts go to menu, img and detail. An
	 * unreadable or malformed file is only logged, and the lists keep what was added before the
	 * failure.
	 */
	public xmlAnalyzer(Context ctx, List<String> detail, List<String> menu,
			List<String> img,  String name)
	{
		detailsItem = detail;
		menuItem = menu;
		ImgItem = img;
		System.out.println("name of file : " + name);

		try (InputStream is = ctx.getAssets().open(name + ".xml"))
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			xr.setContentHandler(this);
			xr.parse(new InputSource(is));
		}
		catch (IOException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}

	}
	
	/**
	 * Always reads "advt.xml", whatever name is passed. Link and advt texts go to links and img.
	 */
	public xmlAnalyzer(Context ctx, List<String> links, List<String> img, String name)
	{
		linkItem=links;
		advtItem=img;
		
		try (InputStream is = ctx.getAssets().open("advt.xml"))
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			xr.setContentHandler(this);
			xr.parse(new InputSource(is));
		}
		catch (IOException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}
		catch (SAXException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{
			Log.e("Splash", e.toString());
			e.printStackTrace();
		}

	}
	

	/*
	 * START ELEMENT
	 */
	/*
	 * What it does: With this method it gets the element we are inside and with
	 * a TRUE/FALSE flag we know where we are located to properly add them
	 * _name: variable with name we are looking for
	 * _atts: attributed element
	 */

	/*
	 * END ELEMENT
	 */
	/*
	 * What it does: When we are at the end of an element, this method adds the
	 * item that we had in memory to its list and sets FALSE to the boolean
	 */

	@Override
	public void startElement(String uri, String name, String qName, Attributes atts)
	{
		// Element names are trimmed before comparing. An element with any other name sets no flag.
		if (name.trim().equals("title"))
			inTitle = true;

		else if (name.trim().equals("img"))
			inImg = true;

		else if (name.trim().equals("desc"))
			inDesc = true;
		
		else if (name.trim().equals("link"))
			inLink = true;
		else if (name.trim().equals("advt"))
			inAdvt = true;
}

	@Override
	public void endElement(String uri, String name, String qName) throws SAXException
	{
		if (name.trim().equals("title"))
		{
			inTitle = false;
			menuItem.add(currentMenu);
			// An empty element fires no characters(), so the next title reuses this value. After
			// the first title, an empty one adds null.
			currentMenu = null;
		}

		else if (name.trim().equals("img"))
		{
			inImg = false;
			ImgItem.add(currentImg);
			currentImg = null;
		}

		else if (name.trim().equals("desc"))
		{
			inDesc = false;
			detailsItem.add(currentDetail);
			// Reset to "" rather than null because descriptions are built by appending.
			currentDetail = "";
		}
		else if (name.trim().equals("link"))
		{
			inLink = false;
			linkItem.add(currentLink);
			currentLink = null;
		}
		else if (name.trim().equals("advt"))
		{
			inAdvt = false;
			advtItem.add(currentAdv);
			currentAdv = null;
		}
	}

	/*
	 * CHARACTARS
	 */
	/*
	 * What it does: This method gets the characters of the element we are in
	 * (between <name> </name>); for a description the new characters are
	 * appended to the ones read so far
	 */

	@Override
	public void characters(char ch[], int start, int length)
	{
		// Only the given slice of the buffer is this element's text.
		String chars = (new String(ch).substring(start, start + length));
		try
		{
			// The first set flag wins. Description text is joined across split calls, while the
			// other elements keep only their last chunk.
			if (inTitle == true)
				currentMenu = chars;

			else if (inImg == true)
				currentImg = chars;

			else if (inDesc == true)
				currentDetail = currentDetail + chars;
			else if (inLink == true)
				currentLink = chars;
			else if (inAdvt == true)
				currentAdv = chars;
		}
		catch (Exception ex)
		{
			Log.e("NewsDroid", ex.toString());
			ex.printStackTrace();
		}
	}

	@Override
	public void endDocument() throws SAXException
	{
	}
}
